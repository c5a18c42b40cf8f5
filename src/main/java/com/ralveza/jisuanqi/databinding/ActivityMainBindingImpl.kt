/*
 * Concrete binding for activity_main. The public constructor maps the inflated tree into three
 * slots (root, tabhost and content_layout), and the private one passes slots 2 and 1 to the base
 * class. init then tags the root with this binding and schedules a first pass, which only clears
 * the dirty flag.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.activity.MainViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Binds activity_main. page and vm are stored only: no view reads them, so setting them
 * requests no rebind.
 */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMainBinding(
    bindingComponent,
    root,
    0,
    bindings[2] as FrameLayout,
    bindings[1] as StableFragmentTabHost
) {

    /**
     * 3 is the slot count: slot 0 is the root, and sViewsWithIds supplies slots 1 and 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    // One bit, 0x1: a full rebind. No view reads a variable, so the setters set none.
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    init {
        mboundView0 = bindings[0] as LinearLayout
        // Clearing the tag drops the layout marker that mapBindings used; setRootTag then records
        // this binding on the root.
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
            // True from construction until the first executeBindings runs.
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // A value of the wrong type throws ClassCastException; ids other than page and vm
            // return false.
            BR.page -> setPage(variable as MainActivity?)
            BR.vm -> setVm(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: MainActivity?) {
        this.mPage = Page
    }

    override fun setVm(Vm: MainViewModel?) {
        this.mVm = Vm
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local field count is 0, so no observable is watched and false means there is nothing
        // to rebind.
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

        init {
            // These slot numbers must match the casts in the private constructor: tabhost 1,
            // content_layout 2.
            sViewsWithIds!!.put(R.id.tabhost, 1)
            sViewsWithIds.put(R.id.content_layout, 2)
        }
    }
}
