/*
 * Binds one home list item from a HomeItemBean: an icon looked up by drawable name, a text, and a
 * title whose view is hidden when it is empty. No observables are registered, so the item redraws
 * only after setBean or invalidateAll sets a bit and a rebind runs. Bit 0x1 means a new bean and
 * 0x2 a full invalidation, and executeBindings handles both with one 0x3 mask.
 */
package com.ralveza.jisuanqi.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.data.bean.HomeItemBean
import helper.ViewAlphaHelper

class ItemHomeBindingImpl : ItemHomeBinding {
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private var mDirtyFlags: Long

    /**
     * mapBindings fills 4 slots, indexes 0 to 3. With no includes and no id map, the views are
     * found by their tags.
     */
    constructor(c: DataBindingComponent?, root: View) : this(
        c,
        root,
        mapBindings(c, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * The 0 passed up means no observation slots, which is why onFieldChange has nothing to react
     * to.
     */
    private constructor(c: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        c,
        root,
        0
    ) {
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as QMUIRoundLinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 is separate from the bean bit 0x1, and both fall inside the 0x3 mask, so the
            // first pass after construction writes every view.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.bean == variableId) {
            setBean(variable as HomeItemBean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The bean's fields are not observed, so changing a field inside the same bean shows only
     * after setBean or invalidateAll is called again.
     */
    override fun setBean(bean: HomeItemBean?) {
        this.mBean = bean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {

        var beanTitle: String? = null
        var beanIcon: String? = null
        var beanText: String? = null
        // Read and clear dirty flags
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val bean = mBean
        var beanTitleNotEmpty = false
        if (dirtyFlags and 0x3L != 0L) {
            // A null bean leaves title, icon and text all null, which clears the image, blanks
            // both texts and hides the title view.
            if (bean != null) {
                beanTitle = bean.mTitle
                beanIcon = bean.mIcon
                beanText = bean.mText
            }

            // a null or empty title hides the title view
            beanTitleNotEmpty = !beanTitle.isNullOrEmpty()
        }
        if (dirtyFlags and 0x3L != 0L) {
            val value = beanIcon

            // resolve the icon name to a drawable resource of this package
            var iconDrawable: Drawable? = null
            if (value != null) {
                // The icon is a drawable resource name looked up at bind time. getIdentifier
                // returns 0 when no drawable has that name, which shows no icon.
                val iconId = mboundView1.context.resources.getIdentifier(
                    value,
                    "drawable",
                    mboundView1.context.packageName
                )
                if (iconId != 0) iconDrawable = AppCompatResources.getDrawable(mboundView1.context, iconId)
            }

            // This runs on every pass, even with null, so an item bound to a new bean never keeps
            // the previous icon.
            this.mboundView1.setImageDrawable(iconDrawable)
            TextViewBindingAdapter.setText(this.mboundView2, beanText)
            TextViewBindingAdapter.setText(this.mboundView3, beanTitle)
            ViewAlphaHelper.setVisible(this.mboundView3, beanTitleNotEmpty)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
