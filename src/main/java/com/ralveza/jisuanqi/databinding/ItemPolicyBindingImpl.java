/*
 * Fills one item_policy row from a Data bean: the title, registration time and view count go to
 * three text views, and the image file path goes to the image view. setBean and invalidateAll
 * record a dirty bit and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and writes fresh values into the views. No observable fields are tracked, so
 * only setBean and invalidateAll cause updates.
 */
package com.ralveza.jisuanqi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.jisuanqi.BR;
import com.ralveza.jisuanqi.data.bean.Data;

import helper.ViewAlphaHelper;

public class ItemPolicyBindingImpl extends ItemPolicyBinding  {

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
    private final LinearLayout rootLayout;
    @NonNull
    private final QMUIRadiusImageView imageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView regTimeView;
    @NonNull
    private final TextView viewsView;

    public ItemPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array whose indices the private
        // constructor reads in order: root, image, title, time, views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (QMUIRadiusImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.regTimeView = (TextView) bindings[3];
        this.regTimeView.setTag(null);
        this.viewsView = (TextView) bindings[4];
        this.viewsView.setTag(null);
        // setRootTag marks the root with this binding, then invalidateAll forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // invalidate bit alone, which executeBindings treats the same as a bean change.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.bean returns false, so the caller learns this layout has no such
        // variable.
        boolean variableSet = true;
        // bean
        if (BR.bean == variableId) {
            setBean((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable Data bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR-ing keeps bits from earlier calls, so several changes before the next frame are
            // applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        // This is the variable id that setVariable accepts.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setBean that arrives while the
        // views are updated sets a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String f_Title = null;
        java.lang.Integer f_Views = null;
        java.lang.String f_RegTime = null;
        java.lang.String f_ShowImgFile = null;
        com.ralveza.jisuanqi.data.bean.Data bean = mBean;
        java.lang.String stringValueOfF_Views = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one triggers a full
        // read and write of all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null, and String.valueOf then turns the null
                // count into the text "null", while a count of 42 becomes "42".
                if (bean != null) {
                    // read bean.f_Title
                    f_Title = bean.getF_Title();
                    // read bean.f_Views
                    f_Views = bean.getF_Views();
                    // read bean.f_RegTime
                    f_RegTime = bean.getF_RegTime();
                    // read bean.f_ShowImgFile
                    f_ShowImgFile = bean.getF_ShowImgFile();
                }


                // read String.valueOf(bean.f_Views)
                stringValueOfF_Views = java.lang.String.valueOf(f_Views);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path is handed to ViewAlphaHelper as is, and it may be null.
            ViewAlphaHelper.loadImage(this.imageView, f_ShowImgFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, f_Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regTimeView, f_RegTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsView, stringValueOfF_Views);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
