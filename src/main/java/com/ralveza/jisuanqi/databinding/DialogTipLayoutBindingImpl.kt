/*
 * Keeps the tip dialog's two text views in step with the title and content strings. A setter
 * stores its string, ORs in its dirty bit and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and copies only the strings whose bit, or the full-rebind bit,
 * is set. init calls invalidateAll, so the first pass writes both texts even if no setter has run.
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
import com.ralveza.jisuanqi.R

/**
 * Shows the tip dialog's title in slot 1 and its content in slot 2. dialogCancel has no binding
 * expression, so it is found by its id into slot 3. Nothing is observed, hence the 0.
 */
class DialogTipLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogTipLayoutBinding(bindingComponent, root, 0, bindings[3] as TextView) {
    /**
     * Bits: 0x1 content, 0x2 title, 0x4 full rebind. Starting at -1 marks everything dirty until
     * the first executeBindings.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView

    /**
     * mapBindings fills four slots: root, title, content and the id-mapped dialog_cancel.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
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
            // This assigns rather than ORs, so bits already pending are replaced. 0x4 is in both
            // masks in executeBindings, so both texts are still rewritten.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * content and title are the variables TipDialogConfigurator sets.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // A value under BR.content that is not a String makes this cast throw
            // ClassCastException.
            BR.content -> setContent(variable as String?)
            BR.title -> setTitle(variable as String?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setContent(content: String?) {
        mContent = content
        synchronized(this) {
            // OR keeps any bit already pending. If setTitle and then setContent run before a
            // rebind, both texts are still updated.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.content)
        // requestRebind schedules executeBindings instead of running it now, so back-to-back
        // setters share one pass.
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs while the views
        // are being written sets a fresh bit and gets its own pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val content = mContent
        val title = mTitle
        // 0x5 is content (0x1) or full rebind (0x4). Example: after setTitle alone the flags are
        // 0x2, so this block is skipped and only the title is written.
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, content)
        }
        // 0x6 is title (0x2) or full rebind (0x4).
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * dialog_cancel goes into slot 3, the index the primary constructor casts into
         * dialogCancel.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialog_cancel, 3)
        }
    }
}
