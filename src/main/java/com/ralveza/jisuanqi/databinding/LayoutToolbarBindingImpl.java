/*
 * Writes the toolbar's bindable values into its views: the name becomes the barName text, the
 * listener goes onto the image view, and the show flag is unboxed and passed with that image to
 * ViewAlphaHelper. Each setter that affects the views ORs its own bit into mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits are set. invalidateAll sets a separate bit that every
 * update mask includes, so it refreshes all three.
 */
package com.ralveza.jisuanqi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.jisuanqi.BR;

import helper.ViewAlphaHelper;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView showImage;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the title at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.barName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showImage = (ImageView) bindings[2];
        this.showImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value with the invalidate bit alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; each known id is cast to its declared type before the matching
        // setter runs.
        boolean variableSet = true;
        // name, onClickShowPage, time, show
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.onClickShowPage == variableId) {
            setOnClickShowPage((android.view.View.OnClickListener) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setOnClickShowPage(@Nullable android.view.View.OnClickListener onClickShowPage) {
        this.mOnClickShowPage = onClickShowPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickShowPage);
        super.requestRebind();
    }
    public void setTime(@Nullable String time) {
        this.mTime = time;
    }
    public void setShow(@Nullable Boolean show) {
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets setters called during the update schedule a
        // fresh pass rather than have their bits cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickShowPage = mOnClickShowPage;
        java.lang.Boolean show = mShow;
        boolean showJavaLangBooleanFalse = false;

        // safeUnbox turns a null show into false, so setShow(null) after setShow(true) passes
        // false with the image.
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(show)
                showJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        // A name change (0x1) or an invalidate (0x10) rewrites the title, while a listener change
        // alone does not: flags 0x2 masked with 0x11 give 0.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barName, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener replaces any listener set earlier.
            this.showImage.setOnClickListener(onClickShowPage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAlphaHelper.setAlphaByFlag(this.showImage, showJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Name
        flag 1 (0x2L): onClickShowPage
        flag 3 (0x8L): show
        flag 4 (0x10L): null
    flag mapping end*/
}
