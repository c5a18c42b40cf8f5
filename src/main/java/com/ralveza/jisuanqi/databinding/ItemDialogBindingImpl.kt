/*
 * Binds one month row of the picker through a bitmask of pending changes: each setter or observed
 * change sets a bit and asks for a rebind. executeBindings takes and clears the bits under the
 * lock and updates only what depends on them, the text from bean.mIndex and the colour from
 * bean.mSelect. mSelect is watched through updateRegistration, so setting it on the current bean
 * reaches onFieldChange and recolours the row without a new setBean.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.SelectBean

/**
 * One month of the picker: slot 1 shows bean.mIndex, coloured color_primary while bean.mSelect is
 * set and text_color_normal otherwise. The 1 is the one observed field, mSelect, at local id 0.
 */
class ItemDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemDialogBinding(bindingComponent, root, 1) {
    /**
     * Bits: 0x1 bean.mSelect, 0x2 bean, 0x4 full rebind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: TextView

    /**
     * mapBindings finds the two bound views and returns them in the array the primary constructor
     * reads: the FrameLayout root at 0 and the TextView at 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        setRootTag(root)
        // The full-rebind bit makes the first pass set text and colour even before any bean is
        // given.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * bean is the item variable MonthAdapter sets.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.bean != variableId) {
            return false
        }
        setBean(variable as SelectBean?)
        return true
    }

    override fun setBean(bean: SelectBean?) {
        mBean = bean
        // The new bean's mSelect is not watched yet; the executeBindings pass requested here
        // re-registers slot 0 on it.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // fieldId 0 is the id an ObservableBoolean reports when it changes; returning true makes
        // ViewDataBinding schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Taking and clearing the flags in one locked step lets a change during this pass set
        // fresh bits for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val bean = mBean
        var indexText: String? = null
        var selectColor = 0
        if ((dirtyFlags and 0x7L) != 0L) {
            if (bean != null) {
                indexText = bean.mIndex.toString()
            }
            val select: ObservableBoolean? = bean?.mSelect
            // Re-registering moves the listener to the current bean's flag, so picking another
            // month recolours this one.
            updateRegistration(0, select)
            selectColor = ViewDataBinding.getColorFromResource(
                mboundView1,
                if (select?.get() == true) R.color.color_primary else R.color.text_color_normal
            )
        }
        // Only the bean or full-rebind bits reset the text; a select-only change, flags 0x1, gives
        // 0x1 and 0x6 = 0, so the text stays while the colour below is recomputed.
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, indexText)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            mboundView1.setTextColor(selectColor)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
