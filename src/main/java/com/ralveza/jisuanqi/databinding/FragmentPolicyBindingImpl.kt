/*
 * Concrete binding for fragment_policy that maps the root FrameLayout, the tab layout and the
 * list, and otherwise does no binding work. Construction maps the tree into three slots, passes
 * two of them to the base class, tags the root and marks a full rebind. executeBindings only
 * clears that mark, and the setters store page and vm without requesting a rebind, so nothing on
 * screen follows from setting them.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.policy.PolicyFragment
import com.ralveza.jisuanqi.module.page.policy.PolicyViewModel

/**
 * Binds fragment_policy. page and vm are stored only; the page fills the list and listens to
 * the tabs itself.
 */
class FragmentPolicyBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentPolicyBinding(
    bindingComponent,
    root,
    0,
    bindings[2] as RecyclerView,
    bindings[1] as TabLayout
) {

    /**
     * mapBindings fills three slots: 0 is the root, and 1 and 2 are the views whose ids
     * sViewsWithIds maps to those numbers.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    // One bit, 0x1: a full rebind. No view reads a variable, so the setters set none.
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout

    /**
     * Runs after the super constructor has stored the two views; setRootTag links the root back to
     * this binding and invalidateAll marks the first pass.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x1 rather than ORing it, since it is the only bit this binding uses.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Unknown ids return false, so a caller can tell this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as PolicyFragment?)
            BR.vm -> setVm(variable as PolicyViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: PolicyFragment?) {
        this.mPage = Page
    }

    override fun setVm(Vm: PolicyViewModel?) {
        this.mVm = Vm
    }

    /**
     * No observable is ever registered, so there is nothing to mark dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        /**
         * Slot 0 belongs to the root, so the tab layout takes 1 and the list 2, matching the casts
         * in the constructor.
         */
        init {
            sViewsWithIds!!.put(R.id.tab_layout, 1)
            sViewsWithIds.put(R.id.recycler_view, 2)
        }
    }
}
