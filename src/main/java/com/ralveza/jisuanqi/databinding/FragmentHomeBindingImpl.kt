/*
 * Concrete binding for fragment_home that maps the root LinearLayout and the RecyclerView and does
 * no other binding work. Construction maps the view tree into a two-slot array, tags the root and
 * marks a full rebind; executeBindings only clears that mark. The page and vm setters store their
 * value without scheduling anything, so hasPendingBindings is true only between invalidateAll and
 * the next executeBindings.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.HomeFragment
import com.ralveza.jisuanqi.module.page.home.HomeViewModel

/**
 * Binds fragment_home. page and vm are stored only; the page fills the grid itself.
 */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as RecyclerView
) {

    /**
     * mapBindings fills two slots: 0 is the root, and 1 is the view whose id sViewsWithIds maps to
     * 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    // One bit, 0x1: a full rebind. No view reads a variable, so the setters set none.
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * Runs after the super constructor, so recyclerView is already set; setRootTag links the root
     * view back to this binding, and invalidateAll marks the first pass as pending.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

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
     * Returns false for any id other than page and vm, so a caller can tell this layout declares
     * no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomeFragment?)
            BR.vm -> setVm(variable as HomeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: HomeFragment?) {
        this.mPage = Page
    }

    override fun setVm(Vm: HomeViewModel?) {
        this.mVm = Vm
    }

    /**
     * Nothing is registered as an observable, so there is never a change to record.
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
         * Slot 0 is kept for the root, so the id mapping starts at 1.
         */
        init {
            sViewsWithIds!!.put(R.id.recycler_view, 1)
        }
    }
}
