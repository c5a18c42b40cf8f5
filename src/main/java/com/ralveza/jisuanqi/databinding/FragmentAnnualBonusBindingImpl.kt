/*
 * Binds the annual-bonus layout to an AnnualBonusViewModel and an AnnualBonusFragment. Three
 * LiveData values drive the edit field text, the title text and whether the action button is
 * enabled. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * whose bits are set. Text typed into the field flows back to vm.inputValue. The action click
 * validates the bonus, picks a tax rate and a quick deduction, stores them in the fragment's
 * moneyBean and starts AnnualBonusRestFragment with that bean.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.annualbonus.AnnualBonusFragment
import com.ralveza.jisuanqi.module.page.home.annualbonus.AnnualBonusViewModel
import com.ralveza.jisuanqi.module.page.home.annualbonus.rest.AnnualBonusRestFragment
import com.ralveza.jisuanqi.module.view.MyEditText
import util.MessageUtils
import router.RouteBuilder

/**
 * The superclass gets the views at indexes 3, 5 and 2 as its edit text, ad view and title. The 3
 * is the number of observable slots, which are ids 0 to 2 in onFieldChange.
 */
class FragmentAnnualBonusBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAnnualBonusBinding(bindingComponent, view, 3,
        bindings[3] as MyEditText
, bindings[5] as ATNativeAdView
, bindings[2] as TextView
) {
    /**
     * mapBindings collects up to 6 views into the array. The ad view has an id but no expression,
     * so sViewsWithIds gives it index 5.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds))

    /**
     * Reads mVm when each edit happens, not when the listener is installed, so edits reach
     * whichever view model is current. Nothing is written while mVm is null.
     */
    private val editTextandroidTextAttrChanged = object: InverseBindingListener {
        override fun onChange() {
            // Inverse binding: writes the edited text back to vm.inputValue
            val newText = TextViewBindingAdapter.getTextString(editText)
            mVm?.inputValue?.apply {
                value = newText
            }

        }
    }
    /**
     * Bit map: 0x1 incomeType, 0x2 validInput, 0x4 inputValue, 0x8 vm, 0x10 page, 0x20 full reset.
     * The -1 marks everything dirty until init replaces it with 0x20.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout

    private val mboundView1: ImageView

    private val mboundView4: TextView
    /**
     * These two listeners are created once and reused on later rebinds; only the fragment they
     * hold changes.
     */
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    init {
        this.editText.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        this.title.setTag(null)
        // invalidateAll must run after the views are assigned, because the first binding pass
        // reads them.
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit, including one set by a LiveData change, means the views are
            // stale.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit. Every mask in executeBindings includes 0x20, so the
            // next pass refreshes all views and also installs the text watcher.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.vm -> {
                setVm(variable as AnnualBonusViewModel?)
            }
            BR.page -> {
                setPage(variable as AnnualBonusFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        return variableSet
    }

    override fun setVm(Vm: AnnualBonusViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Masks 0x29, 0x2a and 0x2c all include 0x8, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    override fun setPage(Page: AnnualBonusFragment?) {
        this.mPage = Page
        synchronized(this) {
            // 0x10 is part of mask 0x30, which rebuilds both click listeners for the new fragment.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        // The slot number matches the one passed to updateLiveDataRegistration: 0 incomeType, 1
        // validInput, 2 inputValue. Any other slot is ignored.
        when (localFieldId) {
            0 -> {
                return onChangeVmIncomeType(data as MutableLiveData<String?>?, fieldId)
            }
            1 -> {
                return onChangeVmValidInput(data as MutableLiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeVmInputValue(data as MutableLiveData<String?>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmIncomeType(VmIncomeType: MutableLiveData<String?>?, fieldId: Int): Boolean {
        // Field id 0 means the whole value changed. Other ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeVmValidInput(VmValidInput: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeVmInputValue(VmInputValue: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The snapshot and reset happen under the lock. A change that arrives during the pass
        // therefore sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmIncomeType: LiveData<*>? = null
        var vmValidInput: LiveData<*>? = null
        // If vm or its validInput is missing, this false default leaves the action button
        // disabled.
        var vmValidInputGetValue: Boolean? = false
        var vmIncomeTypeGetValue: String? = null
        var vmInputValue: LiveData<*>? = null
        var vmInputValueGetValue: String? = null
        val vm = mVm
        val page = mPage
        var pageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        // 0x2f is the full reset, the vm bit and the three LiveData bits, which together are every
        // reason to re-read the view model.
        if ((dirtyFlags and 0x2fL) != 0L) {


            if ((dirtyFlags and 0x29L) != 0L) {


                    if (vm != null) {
                        // read vm.incomeType
                        vmIncomeType = vm.incomeType
                    }
                    // The registration runs even when the value is null, which drops the previous
                    // view model's LiveData from slot 0.
                    updateLiveDataRegistration(0, vmIncomeType)


                    if (vmIncomeType != null) {
                        // read vm.incomeType.value
                        vmIncomeTypeGetValue = vmIncomeType.value as String?
                    }
            }
            if ((dirtyFlags and 0x2aL) != 0L) {


                    if (vm != null) {
                        // read vm.validInput
                        vmValidInput = vm.validInput
                    }
                    updateLiveDataRegistration(1, vmValidInput)


                    if (vmValidInput != null) {
                        // read vm.validInput.value
                        vmValidInputGetValue = vmValidInput.value as Boolean?
                    }
            }
            if ((dirtyFlags and 0x2cL) != 0L) {


                    if (vm != null) {
                        // read vm.inputValue
                        vmInputValue = vm.inputValue
                    }
                    updateLiveDataRegistration(2, vmInputValue)


                    if (vmInputValue != null) {
                        // read vm.inputValue.value
                        vmInputValueGetValue = vmInputValue.value as String?
                    }
            }
        }
        // With a null page, both listener variables stay null and the views are given null click
        // listeners.
        if ((dirtyFlags and 0x30L) != 0L) {

                if (page != null) {
                    pageOnClickActionAndroidViewViewOnClickListener = (mPageOnClickActionAndroidViewViewOnClickListener ?: OnClickListenerImpl().also {
                        mPageOnClickActionAndroidViewViewOnClickListener = it
                    }).setValue(page)
                    pageOnClickBackAndroidViewViewOnClickListener = (mPageOnClickBackAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also {
                        mPageOnClickBackAndroidViewViewOnClickListener = it
                    }).setValue(page)
                }
        }
        if ((dirtyFlags and 0x2cL) != 0L) {

            TextViewBindingAdapter.setText(this.editText, vmInputValueGetValue)
        }
        if ((dirtyFlags and 0x20L) != 0L) {

            // The watcher is installed only on a full reset. A view-model swap does not need it
            // again, because the listener looks up mVm on each change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0x30L) != 0L) {

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener)
            this.mboundView4.setOnClickListener(pageOnClickActionAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {

            // safeUnbox turns a null value into false.
            this.mboundView4.isEnabled = ViewDataBinding.safeUnbox(vmValidInputGetValue)
        }
        if ((dirtyFlags and 0x29L) != 0L) {

            TextViewBindingAdapter.setText(this.title, vmIncomeTypeGetValue)
        }
    }
    // Listener Stub Implementations

    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: AnnualBonusFragment? = null

        /**
         * Calls navigateBack on the fragment that setValue stored.
         */
        override fun onClick(arg0: View) {
            value!!.navigateBack()
        }
        fun setValue(value: AnnualBonusFragment?): OnClickListenerImpl1?  {
            this.value = value
            // Returning null for a null fragment means executeBindings attaches no listener.
            return if (this.value == null) null else this
        }

    }
    class OnClickListenerImpl : View.OnClickListener{
        private var value: AnnualBonusFragment? = null

        override fun onClick(arg0: View) {
            value!!.run fragment@{
                // Unparsable text becomes 0f, which the next check rejects together with empty,
                // zero and negative input.
                val count = viewModel.inputValue.value?.toFloatOrNull()?:0f
                // Rejects empty or unparsable input (such as ".") and anything not strictly positive.
                // A zero or negative bonus never reaches the bracket lookup.
                if (viewModel.inputValue.value.isNullOrEmpty() || !(count > 0f)){
                    MessageUtils.showToast(this,"输入数据有误")
                }else{
                    moneyBean.run {
                        // The bean receives the income type as its title and the parsed bonus as
                        // its amount.
                        mTitleName.set(viewModel.incomeType.value)
                        mCountNum.set(count)
                        var quickDeduction = 0f
                        // The bracket is chosen by the monthly average. For example, 36000 gives
                        // 3000, which is still in the 3% band: each band includes its upper bound.
                        val averageMonth = count/12
                        when{
                            averageMonth<= 3000 ->{
                                // 按 3%预扣预缴
                                moneyBean.mTaxRate.set(0.03f)
                                quickDeduction = 0f
                            }
                            3000 <averageMonth && averageMonth <=12000->{
                                // 按 10%预扣预缴
                                moneyBean.mTaxRate.set(0.1f)
                                // quickDeduction is a fixed per-band amount, not rate times bonus. For
                                // 60000, mTakeOut is set to 210.
                                quickDeduction = 210f
                            }
                            // Example: 200000 gives averageMonth of about 16666.67, which falls in
                            // this 20% band with a deduction of 1410.
                            12000<averageMonth && averageMonth<=25000->{
                                // 按 20%预扣预缴
                                moneyBean.mTaxRate.set(0.2f)
                                quickDeduction = 1410f
                            }
                            25000<averageMonth && averageMonth<=35000->{
                                // 按 25%预扣预缴
                                moneyBean.mTaxRate.set(0.25f)
                                quickDeduction = 2660f
                            }
                            35000<averageMonth && averageMonth<=55000->{
                                // 按 30%预扣预缴
                                moneyBean.mTaxRate.set(0.3f)
                                quickDeduction = 4410f
                            }
                            55000<averageMonth && averageMonth<=80000->{
                                // 按 35%预扣预缴
                                moneyBean.mTaxRate.set(0.35f)
                                quickDeduction = 7160f
                            }
                            else->{
                                moneyBean.mTaxRate.set(0.45f)// 按 45%预扣预缴
                                quickDeduction = 15160f
                            }
                        }

                        // Only the rate and the deduction are stored here; no tax amount is
                        // computed in this method.
                        moneyBean.mTakeOut.set(quickDeduction)
                        // this@fragment is the fragment used to start the route, and this@run is
                        // moneyBean, which is passed under the key "bean".
                        RouteBuilder(this@fragment ).apply {
                            put("bean", this@run)
                        }.start(AnnualBonusRestFragment::class.java)
                    }
                }
            }
        }
        fun setValue(value: AnnualBonusFragment?): OnClickListenerImpl?  {
            this.value = value
            return if (this.value == null) null else this
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // Index 5 matches the bindings[5] cast to ATNativeAdView in the constructor.
            put(R.id.messgae_view, 5)
        }
    }
}
