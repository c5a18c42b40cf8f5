/*
 * Concrete binding for dialog_out_layout. It maps just the root LinearLayout, accepts no variables
 * and watches no observables, so its one binding pass only resets the dirty flag.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * dialog_out_layout binds nothing: only the root, slot 0, is mapped.
 */
class DialogOutLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogOutLayoutBinding(bindingComponent, root, 0) {
    /**
     * Starts at -1, but init's invalidateAll sets 0x1 at once; executeBindings sets 0, which makes
     * hasPendingBindings false.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    )

    init {
        // The XML root must be a LinearLayout, or this cast throws.
        mboundView0 = bindings[0] as LinearLayout
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root.
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * Every id is rejected with false, since the layout declares no variables.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
