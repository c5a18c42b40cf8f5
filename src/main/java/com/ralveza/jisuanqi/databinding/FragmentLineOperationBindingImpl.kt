/*
 * Binds the line-operation fragment layout to its view model and fragment. It shows vm.typeName in
 * the title, two-way binds the amount field to vm.amountText, enables the action text only while
 * vm.amountValid is true, and routes back and action clicks to the fragment. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. The action click picks a tax
 * rate and quick deduction for the entered amount, stores them in the fragment's moneyBean, and
 * starts LineOperationRestFragment with it.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.page.home.lineoperation.LineOperationFragment
import com.ralveza.jisuanqi.module.page.home.lineoperation.LineOperationViewModel
import com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestFragment
import com.ralveza.jisuanqi.module.view.MyEditText

import util.MessageUtils

import router.RouteBuilder

/**
 * The super call is told that 3 LiveData fields are observed, matching local ids 0 to 2 in
 * onFieldChange. It also takes the edit text, ad view and title out of the mapped bindings array
 * by slot index.
 */
class FragmentLineOperationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentLineOperationBinding(bindingComponent, root, 3,
    bindings[3] as MyEditText, bindings[5] as ATNativeAdView, bindings[2] as TextView) {

    /**
     * mapBindings fills 6 slots from the root. Slot 5 is found through sViewsWithIds, and the
     * other slots come from views tagged in the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Both click listeners are created lazily on the first bind with a page, then reused and
     * re-pointed on later rebinds.
     */
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // Writes the edited text back into vm.amountText
    private val editTextandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(editText)
        val vm = this.mVm
        if (vm != null) {
            val vmAmountText = vm.amountText
            if (vmAmountText != null) {
                vmAmountText.value = textString
            }
        }
    }

    /**
     * Bits: 0x1 typeName, 0x2 amountValid, 0x4 amountText, 0x8 vm, 0x10 page, 0x20 full rebind.
     * The -1 start value is replaced by invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView4: TextView

    /**
     * Tags used for mapping are cleared. The init block ends with invalidateAll so that the first
     * executeBindings pass sets every view.
     */
    init {
        editText.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        title.tag = null
        setRootTag(root)
        invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed. This is safe because every mask tested in
            // executeBindings contains 0x20, so pending bits add nothing.
            mDirtyFlags = 0x20L
        }
        
        requestRebind()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The vm and page ids are the same ones passed to notifyPropertyChanged; any other id is not handled
     * and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.vm -> {
                vm = variable as LineOperationViewModel?
                return true
            }
            BR.page -> {
                page = variable as LineOperationFragment?
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new vm re-reads and re-registers all three
     * LiveData fields.
     */
    override fun setVm(Vm: LineOperationViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    /**
     * Bit 0x10 falls only under pageFlags (0x30), so a new page only rebinds the two click
     * listeners.
     */
    override fun setPage(Page: LineOperationFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
     * typeName, 1 amountValid, 2 amountText. Unknown ids return false and mark nothing dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmTypeName(`object` as MutableLiveData<String?>?, fieldId)
            }
            1 -> {
                return onChangeVmAmountValid(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeVmAmountText(`object` as MutableLiveData<String?>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmTypeName(VmTypeName: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            // fieldId 0 means the LiveData value itself changed. The same rule holds in the two
            // handlers below.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmAmountValid(VmAmountValid: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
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
    private fun onChangeVmAmountText(VmAmountText: MutableLiveData<String?>?, fieldId: Int): Boolean {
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
     * Flags are copied and zeroed under the lock. A change that arrives during binding sets fresh
     * bits for the next pass instead of being wiped.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        val page = mPage
        var vmAmountValidGetValue: Boolean = false
        var vmTypeNameGetValue: String? = null
        var vmAmountTextGetValue: String? = null

        // 0x2f is the union of the three LiveData masks, so this block is skipped when only the
        // page changed.
        if ((dirtyFlags and 0x2fL) != 0L) {
            if ((dirtyFlags and 0x29L) != 0L) {
                // read vm.typeName.getValue()
                val vmTypeName = vm?.typeName
                // Registering the current LiveData moves the observer off any older one. With a
                // null vm it passes null and leaves nothing observed in slot 0.
                updateLiveDataRegistration(0, vmTypeName)
                vmTypeNameGetValue = vmTypeName?.value
            }
            if ((dirtyFlags and 0x2aL) != 0L) {
                // read vm.amountValid.getValue()
                val vmAmountValid = vm?.amountValid
                updateLiveDataRegistration(1, vmAmountValid)
                // A null LiveData or null value unboxes to false, so the action button stays
                // disabled until amountValid holds true.
                vmAmountValidGetValue = ViewDataBinding.safeUnbox(vmAmountValid?.value)
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                // read vm.amountText.getValue()
                val vmAmountText = vm?.amountText
                updateLiveDataRegistration(2, vmAmountText)
                vmAmountTextGetValue = vmAmountText?.value
            }
        }

        // For example, setPage alone gives 0x10, so pageFlags is non-zero and only the click
        // listeners are rebound.
        val pageFlags = dirtyFlags and 0x30L
        var pageOnClickAction: OnClickListenerImpl? = null
        var pageOnClickBack: OnClickListenerImpl1? = null
        // With a null page both listeners stay null, and the setOnClickListener calls below then
        // clear the clicks.
        if (pageFlags != 0L && page != null) {
            // read page::onClickAction
            var actionListener = mPageOnClickActionAndroidViewViewOnClickListener
            if (actionListener == null) {
                actionListener = OnClickListenerImpl()
                mPageOnClickActionAndroidViewViewOnClickListener = actionListener
            }
            pageOnClickAction = actionListener.setValue(page)
            // read page::onClickBack
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            pageOnClickBack = backListener.setValue(page)
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
            // The adapter leaves the field alone when the text already matches. This keeps the
            // inverse listener's write-back from resetting the text being typed.
            TextViewBindingAdapter.setText(editText, vmAmountTextGetValue)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // The text watcher is attached only on a full rebind, so it is installed once rather
            // than on every amount change.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextandroidTextAttrChanged)
        }
        if (pageFlags != 0L) {
            mboundView1.setOnClickListener(pageOnClickBack)
            mboundView4.setOnClickListener(pageOnClickAction)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            mboundView4.setEnabled(vmAmountValidGetValue)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            TextViewBindingAdapter.setText(title, vmTypeNameGetValue)
        }
    }
    /**
     * This listener reads the amount from the view model, not from the view. Input that is empty,
     * not a number, or not positive shows a toast instead of navigating.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: LineOperationFragment? = null
        override fun onClick(view: View) {
            // value cannot be null here, because setValue hands the listener out only for a
            // non-null page.
            val value = this.value!!
            val inputText = value.viewModel.amountText.value
            var takeOut = 0.0f
            // Input such as "12abc" gives null from toFloatOrNull, so it becomes 0 and fails the
            // positive check below.
            val parseFloat: Float = if (inputText != null) inputText.toFloatOrNull() ?: 0.0f else 0.0f
            val inputTextChars: CharSequence? = value.viewModel.amountText.value
            if (!(inputTextChars == null || inputTextChars.length == 0) && parseFloat > 0.0f) {
                value.moneyBean.mTitleName.set(value.viewModel.typeName.value)
                value.moneyBean.mCountNum.set(parseFloat)
                // Tax rate and quick deduction by income bracket
                val mTakeOut: ObservableFloat
                // Brackets, traced: 20000 gives 0.05 and a deduction of 0. 50000 gives 0.1 and
                // 1500. Exactly 300000 falls in the third branch because of the <=, giving 0.2 and
                // 10500. 400000 gives 0.3 and 40500. Anything above 500000 gives 0.35 and 65500.
                if (parseFloat < 30000.0f) {
                    value.moneyBean.mTaxRate.set(0.05f)
                    mTakeOut = value.moneyBean.mTakeOut
                } else if (30000.0f <= parseFloat && parseFloat <= 90000.0f) {
                    value.moneyBean.mTaxRate.set(0.1f)
                    mTakeOut = value.moneyBean.mTakeOut
                    takeOut = 1500.0f
                } else if (90000.0f < parseFloat && parseFloat <= 300000.0f) {
                    value.moneyBean.mTaxRate.set(0.2f)
                    mTakeOut = value.moneyBean.mTakeOut
                    takeOut = 10500.0f
                } else {
                    val inThirtyPercentBracket = 300000.0f < parseFloat && parseFloat <= 500000.0f
                    val mTaxRate = value.moneyBean.mTaxRate
                    if (inThirtyPercentBracket) {
                        mTaxRate.set(0.3f)
                        mTakeOut = value.moneyBean.mTakeOut
                        takeOut = 40500.0f
                    } else {
                        mTaxRate.set(0.35f)
                        mTakeOut = value.moneyBean.mTakeOut
                        takeOut = 65500.0f
                    }
                }
                // Each branch only chooses the target field, so the deduction is written once,
                // here. Below 30000 it stays at its 0 initial value.
                mTakeOut.set(takeOut)
                val bean: MoneyBean = value.moneyBean
                // The fragment's own MoneyBean instance is put under the key "bean" for the next
                // page.
                val routeBuilder = RouteBuilder(value)
                routeBuilder.put("bean", bean)
                routeBuilder.start(LineOperationRestFragment::class.java)
            } else {
                MessageUtils.showToast(value, "\u8f93\u5165\u6570\u636e\u6709\u8bef")
            }
        }
        /**
         * Returning null for a null fragment lets executeBindings clear the view's click listener
         * instead of attaching a listener with no fragment.
         */
        fun setValue(value: LineOperationFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * This back listener only forwards the click to the bound fragment's navigateBack.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: LineOperationFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            value.navigateBack()
        }
        fun setValue(value: LineOperationFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * The layout has no included layouts. The only id-mapped view is message_view in slot 5, which
     * the primary constructor casts to the ad view.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.message_view, 5)
            }
        }
    }
}
