/*
 * Binds the wage result screen's views to a Wage2RestViewModel and a Wage2RestFragment, repainting
 * only the views whose data has changed. Calls to setVm or setPage, and change callbacks routed
 * through onFieldChange, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads and re-registers only the flagged observables, and pushes their
 * values into the views through NumberBindingAdapter. The back and reset buttons get cached
 * listener objects that point at the current page. Every access to mDirtyFlags is inside
 * synchronized(this), so callbacks that arrive during a pass set bits for the next pass.
 */
package com.ralveza.jisuanqi.databinding

import adapter.NumberBindingAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.page.home.wage2.rest.Wage2RestFragment
import com.ralveza.jisuanqi.module.page.home.wage2.rest.Wage2RestViewModel
import logging.AppLogger

/**
 * The 9 passed to the superclass is the number of observable registration slots, ids 0 to 8 in
 * onFieldChange; bindings[3] and bindings[2] become the inherited editText and title.
 */
class FragmentWage2ResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWage2ResultBinding(
    bindingComponent,
    root,
    9,
    bindings[3] as TextView,
    bindings[2] as TextView
) {
    /**
     * Bit map of pending work: 0x1 tax rate, 0x2 taxable income, 0x4 cumulative payable, 0x8
     * after-tax, 0x10 title, 0x20 December, 0x40 paid, 0x80 count, 0x100 payable, 0x200 vm replaced,
     * 0x400 page replaced, 0x800 full rebind. Starting at -1 sets every bit so nothing is skipped
     * before the first pass.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Listener objects are cached across passes and created only the first time a page is present;
     * each pass only repoints them at the current page.
     */
    private var backListener: OnClickListenerImpl? = null
    private var resetListener: OnClickListenerImpl1? = null
    /**
     * Each view comes from a fixed index in the mapped bindings array; init must keep these
     * indices in step with the layout's mapping.
     */
    private val rootLayout: FrameLayout
    private val backButton: ImageView
    private val decemberPrepaidView: TextView
    private val resetButton: TextView
    private val afterTaxView: TextView
    private val taxRateView: TextView
    private val taxPayableView: TextView
    private val taxableIncomeView: TextView
    private val cumulativeTaxPayableView: TextView
    private val paidTaxView: TextView

    /**
     * Maps the 12 tagged views of the layout into an array; indices 0 to 11 are all consumed by
     * the superclass call and init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            12,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        // Clears the tags that were used to find each view during mapping.
        editText.tag = null
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        backButton = bindings[1] as ImageView
        backButton.tag = null
        decemberPrepaidView = bindings[10] as TextView
        decemberPrepaidView.tag = null
        resetButton = bindings[11] as TextView
        resetButton.tag = null
        afterTaxView = bindings[4] as TextView
        afterTaxView.tag = null
        taxRateView = bindings[5] as TextView
        taxRateView.tag = null
        taxPayableView = bindings[6] as TextView
        taxPayableView.tag = null
        taxableIncomeView = bindings[7] as TextView
        taxableIncomeView.tag = null
        cumulativeTaxPayableView = bindings[8] as TextView
        cumulativeTaxPayableView.tag = null
        paidTaxView = bindings[9] as TextView
        paidTaxView.tag = null
        title.tag = null
        setRootTag(root)
        // Replaces the initial -1 with 0x800, which falls inside every mask in executeBindings, so
        // the first pass fills every view and attaches the listeners.
        invalidateAll()
    }

    override fun executeBindings() {
        var countNumGet = 0f
        var taxRateGet = 0f
        var titleNameGet: String? = null
        var taxableIncomeGet: Float? = null
        var cumulativeTaxPayableGet: Float? = null
        var afterTaxGet: Float? = null
        var decemberPrepaidGet: Float? = null
        var paidTaxGet: Float? = null
        var taxPayableGet: Float? = null
        var backFun: OnClickListenerImpl? = null
        var resetFun: OnClickListenerImpl1? = null
        // Takes the pending bits and zeroes them under the lock; a change arriving after this sets
        // a fresh bit and gets its own pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val moneyVm: Wage2RestViewModel? = mVm
        val moneyPage: Wage2RestFragment? = mPage
        // 0xbff is every bit except 0x400, so a page-only change skips all ViewModel reads.
        if ((dirtyFlags and 0xbffL) != 0L) {
            // 0xa91 is 0x800, 0x200, 0x80, 0x10 and 0x1, the bits whose values live in moneyBean,
            // so the bean is looked up only when one of them is set.
            if ((dirtyFlags and 0xa91L) != 0L) {
                val moneyBean: MoneyBean? = moneyVm?.moneyBean
                if ((dirtyFlags and 0xa01L) != 0L) {
                    val taxRate: ObservableFloat? = moneyBean?.mTaxRate
                    // Re-registers slot 0 on the current rate; with no vm or bean this passes null
                    // and drops the earlier observer.
                    updateRegistration(0, taxRate)
                    if (taxRate != null) {
                        // The rate stays 0f when there is no vm or bean. For example, a rate
                        // change sets only 0x1: 0x1 matches 0xa01 here, but not 0xa10 or 0xa80, so
                        // only taxRateView is redrawn.
                        taxRateGet = taxRate.get()
                    }
                }
                if ((dirtyFlags and 0xa10L) != 0L) {
                    val titleName: ObservableField<String>? = moneyBean?.mTitleName
                    updateRegistration(4, titleName)
                    titleNameGet = titleName?.get()
                }
                // The count falls back to 0f just like the rate.
                if ((dirtyFlags and 0xa80L) != 0L) {
                    val countNum: ObservableFloat? = moneyBean?.mCountNum
                    updateRegistration(7, countNum)
                    if (countNum != null) {
                        countNumGet = countNum.get()
                    }
                }
            }
            // Each LiveData value is null when there is no vm or no value has been posted yet, and
            // the null is passed on to the adapter.
            if ((dirtyFlags and 0xa02L) != 0L) {
                val data: LiveData<Float>? = moneyVm?.taxableIncome
                updateLiveDataRegistration(1, data)
                taxableIncomeGet = data?.value
            }
            if ((dirtyFlags and 0xa04L) != 0L) {
                val data: LiveData<Float>? = moneyVm?.annualTax
                updateLiveDataRegistration(2, data)
                cumulativeTaxPayableGet = data?.value
            }
            if ((dirtyFlags and 0xa08L) != 0L) {
                val data: LiveData<Float>? = moneyVm?.leftMoney
                updateLiveDataRegistration(3, data)
                afterTaxGet = data?.value
            }
            if ((dirtyFlags and 0xa20L) != 0L) {
                val data: LiveData<Float>? = moneyVm?.lastMonthTotal
                updateLiveDataRegistration(5, data)
                decemberPrepaidGet = data?.value
            }
            if ((dirtyFlags and 0xa40L) != 0L) {
                val data: LiveData<Float>? = moneyVm?.elevenMonthsTotal
                updateLiveDataRegistration(6, data)
                paidTaxGet = data?.value
            }
            // 0xb00 is 0x800, 0x200 and 0x100, so only a full rebind, a new vm or a monthly tax
            // change rereads this value.
            if ((dirtyFlags and 0xb00L) != 0L) {
                val data: LiveData<Float>? = moneyVm?.monthlyTax
                updateLiveDataRegistration(8, data)
                taxPayableGet = data?.value
            }
        }
        // 0xc00 covers a full rebind or a replaced page, the only cases in which the listeners are
        // reassigned.
        val pageFlags: Long = dirtyFlags and 0xc00L
        // With a null page, backFun and resetFun stay null, so the setOnClickListener calls below
        // remove the click handlers.
        if (pageFlags != 0L && moneyPage != null) {
            var backDataListener = backListener
            if (backDataListener == null) {
                backDataListener = OnClickListenerImpl()
                backListener = backDataListener
            }
            // setValue returns the listener itself here, because the page is known to be non-null.
            backFun = backDataListener.setValue(moneyPage)
            var resetDataListener = resetListener
            if (resetDataListener == null) {
                resetDataListener = OnClickListenerImpl1()
                resetListener = resetDataListener
            }
            resetFun = resetDataListener.setValue(moneyPage)
        }

        // The count is written into editText with the same amount formatting as the money views.
        if ((dirtyFlags and 0xa80L) != 0L) {
            NumberBindingAdapter.setAmount(editText, countNumGet)
        }
        if (pageFlags != 0L) {
            backButton.setOnClickListener(backFun)
            resetButton.setOnClickListener(resetFun)
        }
        if ((dirtyFlags and 0xa20L) != 0L) {
            NumberBindingAdapter.setAmount(decemberPrepaidView, decemberPrepaidGet)
        }
        if ((dirtyFlags and 0xa08L) != 0L) {
            NumberBindingAdapter.setAmount(afterTaxView, afterTaxGet)
        }
        // The rate goes through setRate; every other number uses setAmount.
        if ((dirtyFlags and 0xa01L) != 0L) {
            NumberBindingAdapter.setRate(taxRateView, taxRateGet)
        }
        if ((dirtyFlags and 0xb00L) != 0L) {
            NumberBindingAdapter.setAmount(taxPayableView, taxPayableGet)
        }
        if ((dirtyFlags and 0xa02L) != 0L) {
            NumberBindingAdapter.setAmount(taxableIncomeView, taxableIncomeGet)
        }
        if ((dirtyFlags and 0xa04L) != 0L) {
            NumberBindingAdapter.setAmount(cumulativeTaxPayableView, cumulativeTaxPayableGet)
        }
        if ((dirtyFlags and 0xa40L) != 0L) {
            NumberBindingAdapter.setAmount(paidTaxView, paidTaxGet)
        }
        if ((dirtyFlags and 0xa10L) != 0L) {
            TextViewBindingAdapter.setText(title, titleNameGet)
        }
    }

    /**
     * Marks after-tax (0x8) dirty only for a change reported with fieldId 0; any other fieldId
     * returns false and schedules nothing.
     */
    private fun onChangeVmLeftMoney(data: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the cumulative payable value, bit 0x4.
     */
    private fun onChangeVmAnnualTax(data: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the count, bit 0x80, which redraws editText.
     */
    private fun onChangeVmMMoneyBeanMCountNum(field: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the tax rate, bit 0x1.
     */
    private fun onChangeVmMMoneyBeanMTaxRate(field: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the title, bit 0x10.
     */
    private fun onChangeVmMMoneyBeanMTitleName(field: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the paid-tax total, bit 0x40.
     */
    private fun onChangeVmElevenMonthsTotal(data: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for taxable income, bit 0x2.
     */
    private fun onChangeVmTaxableIncome(data: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the monthly payable value, bit 0x100.
     */
    private fun onChangeVmMonthlyTax(data: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for the December prepaid total, bit 0x20.
     */
    private fun onChangeVmLastMonthTotal(data: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Stays true from the first flagged change until executeBindings zeroes the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, since that one bit already forces every view and
     * both listeners to update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * localFieldId is the registration id from executeBindings: 0 rate, 1 taxable income, 2
     * cumulative, 3 after-tax, 4 title, 5 December, 6 paid, 7 count, 8 payable. The cast must match
     * the object registered under that id.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Returning true lets the base class schedule a rebind; unknown ids return false and
        // change nothing.
        when (localFieldId) {
            0 -> {
                return onChangeVmMMoneyBeanMTaxRate(`object` as ObservableFloat?, fieldId)
            }
            1 -> {
                return onChangeVmTaxableIncome(`object` as MutableLiveData<Float>?, fieldId)
            }
            2 -> {
                return onChangeVmAnnualTax(`object` as MutableLiveData<Float>?, fieldId)
            }
            3 -> {
                return onChangeVmLeftMoney(`object` as MutableLiveData<Float>?, fieldId)
            }
            4 -> {
                return onChangeVmMMoneyBeanMTitleName(`object` as ObservableField<String>?, fieldId)
            }
            5 -> {
                return onChangeVmLastMonthTotal(`object` as MutableLiveData<Float>?, fieldId)
            }
            6 -> {
                return onChangeVmElevenMonthsTotal(`object` as MutableLiveData<Float>?, fieldId)
            }
            7 -> {
                return onChangeVmMMoneyBeanMCountNum(`object` as ObservableFloat?, fieldId)
            }

            8 -> {
                return onChangeVmMonthlyTax(`object` as MutableLiveData<Float>?, fieldId)
            }
        }
        return false
    }

    /**
     * The vm variable id must match setVariable. Bit 0x200 forces every ViewModel-backed
     * view to re-read from the new instance.
     */
    override fun setVm(vm: Wage2RestViewModel?) {
        // The field is stored before the bit is set, so the pass that follows reads the new
        // instance.
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * The page variable id must match setVariable. Bit 0x400 only rebuilds the click
     * listeners.
     */
    override fun setPage(page: Wage2RestFragment?) {
        // Only the listeners are repointed here; the ViewModel views keep the values they already
        // show.
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any other id, so the caller can tell that this binding ignored the
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as Wage2RestViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as Wage2RestFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Neither array is provided, so mapBindings finds views only by their layout tags.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Reset listener, installed on resetButton.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: Wage2RestFragment? = null

        /**
         * Returns null for a null page, so executeBindings would clear the click handler instead
         * of installing one that has nothing to act on.
         */
        fun setValue(value: Wage2RestFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        // Closes the hosting activity and tells the caller to reset its input.
        override fun onClick(arg0: View) {
            // value is non-null here because executeBindings only installs this listener after
            // setValue with a non-null page.
            val fragment: Fragment = value!!
            val bundle = Bundle()
            // The returned intent carries the extra mIsReset=true together with RESULT_OK.
            bundle.putBoolean("mIsReset", true)
            val activity: Activity? = fragment.activity
            // If the activity is gone or already finishing, no result is set and the click is only
            // logged.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.log("IntentUtils activity is null or is finishing")
            }
        }
    }

    /**
     * Back listener, installed on backButton.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: Wage2RestFragment? = null

        fun setValue(value: Wage2RestFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Hands the click straight to the page's navigateBack.
            value!!.navigateBack()
        }
    }
}
