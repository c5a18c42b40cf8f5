/*
 * Data binding for the footer. setVariable and field changes mark the state dirty and ask for a
 * rebind. executeBindings then clears the flags, re-registers the observed field and sets the
 * text. mDirtyFlags is only read and written under the binding's own lock.
 */
package com.welsalia.base.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.welsalia.base.arch.list.loadmore.LoadMoreState

/**
 * The load-more footer of BaseBindingAdapter: its TextView follows the variable loadMoreState (an
 * ObservableField of LoadMoreState), showing the loading text, or after an error the error text.
 * Bit 0x1 is the state and 0x2 is full invalidation.
 */
class BaseLoadMoreLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 1) {
    private val mboundView0 = root as TextView
    private var mLoadMoreState: ObservableField<LoadMoreState>? = null
    /**
     * -1 marks everything dirty until the init block sets full invalidation.
     */
    private var mDirtyFlags = -1L

    init {
        // Clears the layout tag that the mapper matched; setRootTag then links this binding to the
        // root view.
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits instead of adding to them; a full rebind covers the state
            // bit anyway.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for any other variable id, so a caller can tell the variable was not
        // taken.
        if (variableId != BR.loadMoreState) return false
        // A null field is accepted; the text then falls back to the loading text.
        mLoadMoreState = variable as ObservableField<LoadMoreState>?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        requestRebind()
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Returning true makes the base schedule a rebind for the changed field.
        return true
    }

    /**
     * Rebinds the text whatever the dirty bits say; the bits only tell hasPendingBindings whether
     * work is due.
     */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
        val state = mLoadMoreState
        // Slot 0 follows the current field, so a later set() on it calls onFieldChange. Binding a
        // different field moves the listener to it.
        updateRegistration(0, state)
        // Example: STATE_ERROR shows base_error, while STATE_LOADING, STATE_NONE or no field at
        // all show base_load_more.
        mboundView0.setText(if (state?.get() == LoadMoreState.STATE_ERROR) R.string.base_error else R.string.base_load_more)
    }
}
