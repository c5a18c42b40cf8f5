/*
 * Data binding for the remuneration screen's layout. It maps six views and keeps the title, edit
 * text and action button in step with three LiveData fields of the view model, and it wires two
 * click handlers to the page. Setters and LiveData callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those flags under a lock, reads only the sources
 * whose bits are set, re-registers observers and writes the results to the views. Typed text flows
 * back into vm.input. The action handler checks that input, fills the page's moneyBean and opens
 * the rest page.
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
import com.ralveza.jisuanqi.module.page.home.remuneration.RemunerationFragment
import com.ralveza.jisuanqi.module.page.home.remuneration.RemunerationViewModel
import com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment
import com.ralveza.jisuanqi.module.view.MyEditText
import util.MessageUtils
import router.RouteBuilder

/**
 * Each bit of mDirtyFlags marks one source: 0x1 vm.name, 0x2 vm.hasInput, 0x4 vm.input, 0x8 vm,
 * 0x10 page and 0x20 a full rebind. The masks used below combine them, e.g. 0x29 = full | vm |
 * name.
 */
class FragmentRemunerationBindingImpl : FragmentRemunerationBinding {

    companion object {
        /**
         * Null because the layout has no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // message_view gets slot 5, which has no expression of its own; it is only handed to
            // the superclass as the ATNativeAdView.
            sViewsWithIds.put(R.id.message_view, 5)
        }
    }

    // views
    private val mboundView0: FrameLayout

    private val mboundView1: ImageView

    private val mboundView4: TextView

    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // Writes the edit text's content back into vm.input
    private val editTextandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // If vm or vm.input is null, nothing is written, so the typed text goes nowhere.
        val callbackArg_0 = TextViewBindingAdapter.getTextString(editText)
        val vm = mVm
        if (vm != null) {
            val vmInput = vm.input
            if (vmInput != null) {
                vmInput.value = callbackArg_0
            }
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll then narrows this to 0x20.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an array of 6 views whose indexes match the casts in the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 3 is the number of LiveData slots this binding can observe, matching localFieldId 0 to 2
     * in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 3,
        bindings[3] as MyEditText,
        bindings[5] as ATNativeAdView,
        bindings[2] as TextView
    ) {
        // Clears the binding tags that mapBindings used to find each view.
        this.editText.setTag(null)

        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)

        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)

        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)

        this.title.setTag(null)

        setRootTag(root)
        // Schedules the first full bind.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than OR'ed, but 0x20 is inside every mask that
            // executeBindings tests, so every branch still runs.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is name, 1 is hasInput
        // and 2 is input.
        when (localFieldId) {
            0 -> return onChangeVmName(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeVmHasInput(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeVmInput(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeVmName(
        vmName: MutableLiveData<String>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            // Only BR._all marks the source dirty, and returning true asks the base class for a
            // rebind.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmHasInput(
        vmHasInput: MutableLiveData<Boolean>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmInput(
        vmInput: MutableLiveData<String>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun setPage(page: RemunerationFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        // notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVm(vm: RemunerationViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            // Ids other than vm and page return false, so the caller can tell that the variable is
            // not part of this layout.
            BR.vm == variableId -> {
                setVm(variable as RemunerationViewModel?)
            }
            BR.page == variableId -> {
                setPage(variable as RemunerationFragment?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are read and cleared in one locked step. Changes that arrive during
            // binding set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmHasInputGetValue = false
        var titleName: String? = null
        var vmInput: MutableLiveData<String>? = null
        var mboundView4AndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var mboundView1AndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var vmInputGetValue: String? = null
        var vmHasInput: MutableLiveData<Boolean>? = null
        var vmName: MutableLiveData<String>? = null
        val vm = mVm
        val page = mPage
        // 0x2f covers every source except page.
        if (dirtyFlags and 0x2f != 0L) {
            // For example, a name change sets 0x1. 0x1 and 0x29 overlap, so this branch runs,
            // while 0x1 and 0x2a do not, so hasInput is skipped.
            if (dirtyFlags and 0x29 != 0L) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.name
                }
                // This runs even when vmName is null, so clearing vm also drops the old observer.
                updateLiveDataRegistration(0, vmName)

                if (vmName != null) {
                    // read vm.name.getValue()
                    titleName = vmName.value
                }
            }
            if (dirtyFlags and 0x2a != 0L) {
                if (vm != null) {
                    // read vm.hasInput
                    vmHasInput = vm.hasInput
                }
                updateLiveDataRegistration(1, vmHasInput)

                // read vm.hasInput.getValue()
                vmHasInputGetValue = ViewDataBinding.safeUnbox(vmHasInput?.value)
            }
            if (dirtyFlags and 0x2c != 0L) {
                if (vm != null) {
                    // read vm.input
                    vmInput = vm.input
                }
                updateLiveDataRegistration(2, vmInput)

                if (vmInput != null) {
                    // read vm.input.getValue()
                    vmInputGetValue = vmInput.value
                }
            }
        }
        // With a null page, both listeners stay null, and the views' click listeners are then
        // cleared.
        if (dirtyFlags and 0x30 != 0L && page != null) {
            // read page::onClickAction
            var mPageOnClickActionAndroidViewViewOnClickListener = this.mPageOnClickActionAndroidViewViewOnClickListener
            // Listener objects are created once and reused; each rebind only points them at the
            // current page.
            if (mPageOnClickActionAndroidViewViewOnClickListener == null) {
                mPageOnClickActionAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickActionAndroidViewViewOnClickListener = mPageOnClickActionAndroidViewViewOnClickListener
            }
            mboundView4AndroidViewViewOnClickListener = mPageOnClickActionAndroidViewViewOnClickListener.setValue(page)
            // read page::onClickBack
            var mPageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            }
            mboundView1AndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page)
        }
        if (dirtyFlags and 0x2c != 0L) {
            // Runs on an input change, a vm change or a full rebind, which pushes vm.input into
            // the edit text.
            TextViewBindingAdapter.setText(this.editText, vmInputGetValue)
        }
        if (dirtyFlags and 0x20 != 0L) {
            // The watcher that feeds editTextandroidTextAttrChanged is attached only on a full
            // rebind, so it is not added again on later passes.
            TextViewBindingAdapter.setTextWatcher(
                this.editText,
                null,
                null,
                null,
                editTextandroidTextAttrChanged
            )
        }
        if (dirtyFlags and 0x30 != 0L) {
            this.mboundView1.setOnClickListener(mboundView1AndroidViewViewOnClickListener)
            this.mboundView4.setOnClickListener(mboundView4AndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x2a != 0L) {
            // The action button is clickable only while vm.hasInput holds true.
            this.mboundView4.setEnabled(vmHasInputGetValue)
        }
        if (dirtyFlags and 0x29 != 0L) {
            TextViewBindingAdapter.setText(this.title, titleName)
        }
    }

    /**
     * Click handler for mboundView1 that forwards to the page's back().
     */
    class OnClickListenerImpl1 : android.view.View.OnClickListener {

        private var value: RemunerationFragment? = null

        override fun onClick(view: View?) {
            value!!.back()
        }

        fun setValue(value: RemunerationFragment?): OnClickListenerImpl1? {
            this.value = value
            // For a null page it returns null, so the view gets no listener.
            return if (value == null) null else this
        }

    }

    class OnClickListenerImpl : android.view.View.OnClickListener {

        private var value: RemunerationFragment? = null

        override fun onClick(view: View?) {

            // Null or unparsable text gives 0, for example "abc" becomes 0F.
            val inputText = value!!.viewModel.input.value?.toFloatOrNull() ?: 0F
            // Empty, unparsable (such as ".") or missing input, zero and negative numbers are all
            // rejected before anything is stored or navigated to.
            if (value!!.viewModel.input.value.isNullOrEmpty() || !(inputText > 0F)) {
                MessageUtils.showToast(value!!, "输入数据有误")
                return
            }
            // Copies the current title from vm.name into the bean, and then the parsed amount.
            value!!.moneyBean.mTitleName.set(value!!.viewModel.name.value)
            value!!.moneyBean.mCountNum.set(inputText)

            // Tax rate and deduction depend on the income bracket
            when {
                // The first check is strict. 15000 gives 0.2 and 0, 20000 and 50000 both give 0.3
                // and 2000, and 50000.5 gives 0.4 and 7000.
                inputText < 20000F -> {
                    value!!.moneyBean.mTaxRate.set(0.2F)
                    value!!.moneyBean.mTakeOut.set(0F)
                }
                inputText in 20000F..50000F -> {
                    value!!.moneyBean.mTaxRate.set(0.3F)
                    value!!.moneyBean.mTakeOut.set(2000F)
                }

                else -> {
                    value!!.moneyBean.mTaxRate.set(0.4F)
                    value!!.moneyBean.mTakeOut.set(7000F)
                }
            }
            // The filled bean is passed to RemunerationRestFragment under the key "bean".
            val moneyBean = value!!.moneyBean
            val routeBuilder = RouteBuilder(value!!)
            routeBuilder.put("bean", moneyBean)
            routeBuilder.start(RemunerationRestFragment::class.java)
        }

        /**
         * Same contract as OnClickListenerImpl1.setValue: the page is stored, and null is returned
         * for a null page.
         */
        fun setValue(value: RemunerationFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

    }
}
