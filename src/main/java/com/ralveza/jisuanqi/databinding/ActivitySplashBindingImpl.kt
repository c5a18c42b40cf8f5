/*
 * Concrete splash binding: mapBindings fills one slot, the root FrameLayout, since there are no
 * ids or includes. setVariable rejects every id, and each binding pass only resets the dirty flag.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binds activity_splash, which has no binding expression and no variable.
 */
class ActivitySplashBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySplashBinding(
    bindingComponent,
    root,
    0
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    )

    // One bit, 0x1: a full rebind. Nothing is bound, so no setter sets a bit.
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout

    init {
        // Slot 0 is the root; its layout tag is cleared and setRootTag puts this binding on it, so
        // DataBindingUtil can find the binding from the view.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(root)
        // Schedules the first pass right after construction.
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returning false tells callers that no variable with that id exists in this layout.
        return false
    }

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
        private val sViewsWithIds: SparseIntArray? = null
    }
}
