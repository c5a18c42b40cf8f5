/*
 * Binds the accident / interest input page to an AccidentInterestViewModel and its fragment, in
 * both directions. Setting vm or page ORs in a dirty bit and schedules a rebind. executeBindings
 * takes the flags under the lock and re-reads and re-registers only the LiveData whose masks
 * match. It then writes the title, the input text, the action text's enabled state and the click
 * listeners. Edits in editText go back through the inverse listener into vm.mInputText, and that
 * change returns through onFieldChange as flag 0x4. The text watcher is attached only by the full
 * pass that init starts.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment
import com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestViewModel
import com.ralveza.jisuanqi.module.view.MyEditText

// bindings holds the views found by mapBindings, indexed by their binding position
class FragmentAccidentInterestBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : com.ralveza.jisuanqi.databinding.FragmentAccidentInterestBinding(bindingComponent, root, 3
        , bindings[3] as MyEditText
        , bindings[5] as ATNativeAdView
        , bindings[2] as TextView) {

    /**
     * Six slots: 0, 1 and 4 are the root, the back image and the action text; 2, 3 and 5 are
     * passed to the base class, with 5 being message_view. The base is told of 3 observed fields,
     * one per INDEX_ constant.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    // dirty flag
    private var mDirtyFlags: Long = -1
    /* flag mapping
        flag 0 (0x1L): vm.mTitleName
        flag 1 (0x2L): vm.mBtnIsAction
        flag 2 (0x4L): vm.mInputText
        flag 3 (0x8L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): null
    flag mapping end*/

    private val mboundView0: FrameLayout
    /**
     * Slot 1, the back image; only its click listener is bound.
     */
    private val mboundView1: ImageView
    /**
     * Slot 4, the action text. Its click listener and its enabled state, from vm.mBtnIsAction, are
     * bound.
     */
    private val mboundView4: TextView

    init {
        // Clears the layout tags that mapBindings matched on, for every view with a binding
        // expression.
        editText.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        title.setTag(null)
        // setRootTag records this binding on root, so binding lookups on that view return this
        // instance.
        setRootTag(root)
        // Starts the full pass that also attaches the text watcher; without that pass, edits would
        // never reach the view model.
        invalidateAll()
    }

    /**
     * 0x20 is part of every mask in executeBindings except the page-only 0x30 one, so a full
     * rebind refreshes all views. It is also the only flag that attaches the text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x30 also contains 0x20, so every block any pending
            // bit could reach still runs, including the listener blocks.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }
    /**
     * Returns true while any flag is set, including the initial -1 before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        // An id the layout does not declare returns false.
        when (variableId) {
            BR.vm -> {
                // A value under BR.vm of any other type makes this cast throw ClassCastException.
                setVm(variable as com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestViewModel?)
            }
            BR.page -> {
                setPage(variable as com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Marks flag 0x8, which is inside the 0x29, 0x2c and 0x2a masks, so all three LiveData fields
     * are re-read and re-registered against the new view model.
     */
    override fun setVm(Vm: AccidentInterestViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.vm)
        // requestRebind schedules the pass instead of running it now, so back-to-back setters
        // share one executeBindings.
        super.requestRebind()
    }

    override fun setPage(Page: AccidentInterestFragment?) {
        this.mPage = Page
        synchronized(this) {
            // 0x10 reaches only the 0x30 blocks, so a new page rebuilds the listeners without
            // re-reading any LiveData.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; slot n sets flag 1 shl n. For
     * example, slot 2 (input text) sets 0x4.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The slot ids are the INDEX_ constants used in executeBindings. An unknown slot returns
        // false and schedules nothing.
        when (localFieldId) {
            INDEX_VM_M_TITLE_NAME -> {
                return onChangeVmMTitleName(`object` as MutableLiveData<String>?, fieldId)
            }
            INDEX_VM_M_BTN_IS_ACTION -> {
                return onChangeVmMBtnIsAction(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            INDEX_VM_M_INPUT_TEXT -> {
                return onChangeVmMInputText(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks the title dirty. Any other id returns false and schedules nothing.
     */
    private fun onChangeVmMTitleName(VmMTitleName: androidx.lifecycle.MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Slot 1: a change to vm.mBtnIsAction sets 0x2, which only the 0x2a blocks test.
     */
    private fun onChangeVmMBtnIsAction(VmMBtnIsAction: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Slot 2: a change to vm.mInputText sets 0x4, which the 0x2c blocks test.
     */
    private fun onChangeVmMInputText(VmMInputText: androidx.lifecycle.MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Takes the flags, reads whatever changed from the vm and page snapshots, then writes the
     * views. A view whose mask does not match keeps what it already shows.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The locals default to null or false, and those defaults are written when vm or its
        // LiveData is missing.
        var androidxDatabindingViewDataBindingSafeUnboxVmMBtnIsActionValue: Boolean = false
        var vmMTitleNameGetValue: String? = null
        var vmMTitleName: androidx.lifecycle.MutableLiveData<String>? = null
        var vmMInputText: androidx.lifecycle.MutableLiveData<String>? = null
        var vmMInputTextGetValue: String? = null
        var vmMBtnIsAction: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var vmMBtnIsActionGetValue: Boolean? = null
        // Copying and clearing happen together under the lock, so a change that arrives during the
        // writes sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        // Both variables are read once, so the whole pass uses the same vm and page even if a
        // setter runs meanwhile.
        val vm = mVm
        val page = mPage
        // 0x2f covers the three LiveData flags, vm and the full-rebind flag. Page (0x10) is left
        // out because none of these reads depend on it.
        if ((dirtyFlags and 0x2fL) != 0L) {


            // 0x29 is title (0x1), vm (0x8) and full rebind (0x20).
            if ((dirtyFlags and 0x29L) != 0L) {

                    if (vm != null) {
                        // read vm.mTitleName
                        vmMTitleName = vm.mTitleName
                    }
                    // Runs even with a null vm. Registering null drops the observer from any
                    // earlier title LiveData, so an old view model stops driving this view.
                    updateLiveDataRegistration(INDEX_VM_M_TITLE_NAME, vmMTitleName)


                    // A LiveData that was never set has a null value, so the title is then set to
                    // null.
                    if (vmMTitleName != null) {
                        // read vm.mTitleName.getValue()
                        vmMTitleNameGetValue = vmMTitleName.value
                    }
                }
            // 0x2c is input text (0x4), vm (0x8) and full rebind (0x20).
            if ((dirtyFlags and 0x2cL) != 0L) {

                    if (vm != null) {
                        // read vm.mInputText
                        vmMInputText = vm.mInputText
                    }
                    // The input text is slot 2. Registering null drops the observer on a previous
                    // view model's input LiveData.
                    updateLiveDataRegistration(INDEX_VM_M_INPUT_TEXT, vmMInputText)


                    if (vmMInputText != null) {
                        // read vm.mInputText.getValue()
                        vmMInputTextGetValue = vmMInputText.value
                    }
                }
            // 0x2a is the button flag (0x2), vm (0x8) and full rebind (0x20).
            if ((dirtyFlags and 0x2aL) != 0L) {

                    if (vm != null) {
                        // read vm.mBtnIsAction
                        vmMBtnIsAction = vm.mBtnIsAction
                    }
                    // The button state is slot 1.
                    updateLiveDataRegistration(INDEX_VM_M_BTN_IS_ACTION, vmMBtnIsAction)


                    // A missing vm, LiveData or value leaves vmMBtnIsActionGetValue null.
                    // safeUnbox turns that into false, so the action text is then disabled.
                    if (vmMBtnIsAction != null) {
                        // read vm.mBtnIsAction.getValue()
                        vmMBtnIsActionGetValue = vmMBtnIsAction.value
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mBtnIsAction.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmMBtnIsActionValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMBtnIsActionGetValue)
                }
        }
        // With a null page both listeners stay null, and the 0x30 block below clears the back and
        // action clicks.
        if ((dirtyFlags and 0x30L) != 0L && page != null) {

                    // read page::onClickAction
                    pageOnClickActionAndroidViewViewOnClickListener = mPageOnClickActionAndroidViewViewOnClickListener
                    // The listener objects are created once and kept, so later passes only
                    // re-point them at the current page.
                    if (pageOnClickActionAndroidViewViewOnClickListener == null) {
                        pageOnClickActionAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mPageOnClickActionAndroidViewViewOnClickListener = pageOnClickActionAndroidViewViewOnClickListener
                    }
                    // For a non-null page, setValue returns the same object.
                    pageOnClickActionAndroidViewViewOnClickListener = pageOnClickActionAndroidViewViewOnClickListener.setValue(page)
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
                    if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                        pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                        mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener
                    }
                    // The back listener, which forwards to onClickBack, is reused in the same way.
                    pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener.setValue(page)
                }
            // This setText and the watcher writing back into vm.mInputText form a loop.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which ends it.
            if ((dirtyFlags and 0x2cL) != 0L) {

                    // Example: the user types "12", and the watcher stores "12" in vm.mInputText.
                    // Flag 0x4 brings this block back, and setText finds the same text and skips
                    // the write.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmMInputTextGetValue)
                }
            // The watcher is attached only on a full rebind, which happens at construction.
            if ((dirtyFlags and 0x20L) != 0L) {

                    // The three nulls leave out the before, on and after text callbacks, so only
                    // the attr-changed listener is wired.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged)
                }
            if ((dirtyFlags and 0x30L) != 0L) {

                    // Runs on 0x10 or 0x20, so a full pass also re-sets both listeners without any
                    // page change.
                    this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener)
                    this.mboundView4.setOnClickListener(pageOnClickActionAndroidViewViewOnClickListener)
                }
            if ((dirtyFlags and 0x2aL) != 0L) {

                    // Tracks vm.mBtnIsAction. A later change to it arrives as 0x2 and reruns only
                    // this write.
                    this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmMBtnIsActionValue)
                }
            if ((dirtyFlags and 0x29L) != 0L) {

                    // Here title is the base class's id-bound TextView.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmMTitleNameGetValue)
                }
    }
    // Listener Stub Implementations
    // callback impls
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment? = null
        /**
         * Only attached while value is non-null; setValue hands back null for a null page.
         */
        override fun onClick(arg0: android.view.View)  {
            value!!.onClickAction(arg0)
        }
        /**
         * Called with the current page on each page pass. Returning null for a null page lets the
         * caller detach the listener.
         */
        fun setValue(value: com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment?): FragmentAccidentInterestBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment? = null
        override fun onClick(arg0: android.view.View)  {
            // Attached only after setValue with a non-null page, so value is set whenever it can
            // fire.
            value!!.onClickBack(arg0)
        }
        fun setValue(value: com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment?): FragmentAccidentInterestBindingImpl.OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * message_view is found by id into slot 5. The INDEX_ constants are the LiveData slots that
     * onFieldChange switches on, and they match flag bits 0 to 2.
     */
    companion object {
        /**
         * Null because the layout includes no other bound layouts.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.message_view, 5)
        }
        // local field ids of the observed live data
        private const val INDEX_VM_M_TITLE_NAME: Int = 0
        private const val INDEX_VM_M_BTN_IS_ACTION: Int = 1
        private const val INDEX_VM_M_INPUT_TEXT: Int = 2
    }
    // listeners
    private var mPageOnClickActionAndroidViewViewOnClickListener: com.ralveza.jisuanqi.databinding.FragmentAccidentInterestBindingImpl.OnClickListenerImpl? = null
    /**
     * These fields and editTextandroidTextAttrChanged below are declared after init, and Kotlin
     * runs initializers in declaration order, so they are set only after init has run. The pass
     * that uses them is posted by requestRebind rather than run inside init, so it finds them set.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: com.ralveza.jisuanqi.databinding.FragmentAccidentInterestBindingImpl.OnClickListenerImpl1? = null
    // Inverse Binding Event Handlers

    private val editTextandroidTextAttrChanged: InverseBindingListener = object: InverseBindingListener {
        // Runs on each edit and copies the edit text's current string into vm.mInputText. With no
        // vm or no LiveData, the text is dropped.
        override fun onChange() {
            // Inverse of vm.mInputText.getValue()
            //         is vm.mInputText.setValue((java.lang.String) callbackArg_0)
            val callbackArg_0 = TextViewBindingAdapter.getTextString(editText)
            // The LiveData is looked up again from the current vm on every edit, so after setVm
            // the edits go to the new view model at once.
            var vmMInputText: androidx.lifecycle.MutableLiveData<String>? = null
            // vm
            val vm = mVm
            // vm.mInputText
            vmMInputText = vm?.mInputText

            // vm.mInputText != null
            if (vmMInputText != null) {
                // The stored value then comes back through onChangeVmMInputText as flag 0x4, and
                // the next pass sets it on editText again.
                vmMInputText.setValue(callbackArg_0)
            }
        }
    }
}
