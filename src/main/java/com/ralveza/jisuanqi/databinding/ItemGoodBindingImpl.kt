/*
 * Binds one goods row: setViewModel stores the GoodInfoWrap, sets a dirty bit and requests a
 * rebind, and executeBindings writes the wrapped goodInfo's name and price into the two TextViews.
 * Every access to mDirtyFlags is under the binding's lock, so setters and the binding pass do not
 * lose each other's bits.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralveza.jisuanqi.BR
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * Binds one row of the VIP goods list: the goods' name and price. Bit 0x1 is viewModel and 0x2 is
 * full invalidation, and mask 0x3 covers both.
 */
class ItemGoodBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGoodBinding(bindingComponent, root, 0) {

    /**
     * Three bound views come back: the LinearLayout root at index 0 and the two TextViews at 1 and
     * 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * Holds -1 only until init, whose invalidateAll replaces it with the full-rebind bit.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Any other variable id returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?)
            return true
        }
        return false
    }

    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Nothing is registered, so this never schedules a rebind; a change inside the same
     * GoodInfoWrap shows only after setViewModel or invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Flags are taken and cleared together, so a setViewModel during this pass triggers
        // another one.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val viewModel = mViewModel
        // A null row clears both texts, so a recycled row does not keep the previous goods.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModel?.goodInfo?.name)
            TextViewBindingAdapter.setText(mboundView2, viewModel?.goodInfo?.price)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
