/*
 * Implements the guide binding, which has no binding expressions. Construction maps the root and
 * the pager by id, clears the root's tag, registers itself on the root and sets its only dirty
 * bit. executeBindings then just clears that bit. The variable setters, setVariable and
 * onFieldChange never touch the views or mark anything dirty.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.guide.GuideFragment
import com.ralveza.jisuanqi.module.page.guide.GuideViewModel

/**
 * Binds fragment_guide. page and viewModel are stored only; the page gives the pager its
 * adapter.
 */
class FragmentGuideBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentGuideBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as ViewPager
) {

    /**
     * Two slots: 0 is the root FrameLayout and 1 is the pager, found through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    // One bit, 0x1: a full rebind. No view reads a variable, so the setters set none.
    private var mDirtyFlags: Long = -1
    /**
     * Kept only so its tag can be cleared in init.
     */
    private val mboundView0: FrameLayout

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        // setRootTag registers this binding on the root so that bind() on the same view can return
        // it.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * True only between construction or invalidateAll and the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for an unknown id so the caller sees the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as GuideFragment?)
            BR.viewModel -> setViewModel(variable as GuideViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No dirty bit is set and no rebind is requested, because nothing in the layout reads page.
     */
    override fun setPage(Page: GuideFragment?) {
        this.mPage = Page
    }

    override fun setViewModel(ViewModel: GuideViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable is ever registered, so no slot can report a change.
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no views to write.
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Maps R.id.view_pager to slot 1, which the constructor casts to ViewPager.
            sViewsWithIds!!.put(R.id.view_pager, 1)
        }
    }
}
