/*
 * Keeps the result page's views in step with a MoneyBean and three LiveData values from the view
 * model, and wires the back and reset buttons to the page fragment. Setters and observers OR bits
 * into mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears the
 * flags, re-registers observers on whatever the view model now exposes, reads the values and then
 * writes only the views whose bits were set. The two listener classes are created once and
 * re-pointed at the current page, and a null page leaves both buttons without a listener.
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
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.page.home.annualbonus.rest.AnnualBonusRestFragment
import com.ralveza.jisuanqi.module.page.home.annualbonus.rest.AnnualBonusRestViewModel
import logging.AppLogger

/**
 * Binds the annual bonus result: slots 3, 10 and 2 become editText (after-tax bonus), the native
 * ad view and title. The 7 is the number of observed fields, local ids 0 to 6.
 */
class FragmentAnnualBonusResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAnnualBonusResultBinding(
    bindingComponent,
    root,
    7,
    bindings[3] as TextView,
    bindings[10] as ATNativeAdView,
    bindings[2] as TextView
) {
    /**
     * Bit map of pending work: 0x1 title, 0x2 bonus, 0x4 rate, 0x8 quick deduction, 0x10 after-tax,
     * 0x20 tax, 0x40 monthly average, 0x80 vm replaced, 0x100 page replaced, 0x200 full rebind.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Cached across rebinds so that changing the page re-targets the same listener object instead
     * of allocating a new one.
     */
    private var backListener: OnClickListenerImpl? = null
    private var resetListener: OnClickListenerImpl1? = null
    /**
     * The root and the buttons and amount views that have no public field; they come from slots 0,
     * 1 and 4 to 9.
     */
    private val rootLayout: FrameLayout
    private val backButton: ImageView
    private val bonusView: TextView
    private val taxView: TextView
    private val monthlyView: TextView
    private val rateView: TextView
    private val takeOutView: TextView
    private val resetButton: TextView

    /**
     * mapBindings fills 11 slots, 0 to 10: views tagged by the layout get their own slot, and
     * views listed in sViewsWithIds are found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Tags were only needed to locate the slots, so they are cleared. setRootTag lets bind() find
     * this binding from the root view, and invalidateAll sets 0x200 so the first pass fills every
     * view.
     */
    init {
        editText.tag = null
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        backButton = bindings[1] as ImageView
        backButton.tag = null
        bonusView = bindings[4] as TextView
        bonusView.tag = null
        taxView = bindings[5] as TextView
        taxView.tag = null
        monthlyView = bindings[6] as TextView
        monthlyView.tag = null
        rateView = bindings[7] as TextView
        rateView.tag = null
        takeOutView = bindings[8] as TextView
        takeOutView.tag = null
        resetButton = bindings[9] as TextView
        resetButton.tag = null
        title.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Example: only the tax LiveData changes, so onFieldChange sets 1 shl 5 = 0x20. Then 0x20 and
     * 0x28f is 0, so the bean block is skipped; 0x20 and 0x2a0 is non-zero, so only taxView is
     * updated.
     */
    override fun executeBindings() {
        var titleGet: String? = null
        var bonusGet = 0f
        var rateGet = 0f
        var takeOutGet = 0f
        var netIncomeGet: Float? = null
        var taxGet: Float? = null
        var monthlyGet: Float? = null
        var backFun: OnClickListenerImpl? = null
        var resetFun: OnClickListenerImpl1? = null
        // The flags are taken and reset in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val vm: AnnualBonusRestViewModel? = mVm
        val page: AnnualBonusRestFragment? = mPage
        // 0x2ff is every bit except the page bit 0x100.
        if ((dirtyFlags and 0x2ffL) != 0L) {
            // 0x28f: a bean field, the vm or a full rebind.
            if ((dirtyFlags and 0x28fL) != 0L) {
                // Read once for all four bean fields. With a null vm or bean, every field resolves
                // to null, the title shows null and the amounts show 0f.
                val bean: MoneyBean? = vm?.bean
                if ((dirtyFlags and 0x281L) != 0L) {
                    val titleName: ObservableField<String>? = bean?.mTitleName
                    // Moves slot 0's listener onto the current field, so a replaced bean stops
                    // driving this view; a null field leaves the slot unobserved.
                    updateRegistration(0, titleName)
                    titleGet = titleName?.get()
                }
                if ((dirtyFlags and 0x282L) != 0L) {
                    val countNum: ObservableFloat? = bean?.mCountNum
                    updateRegistration(1, countNum)
                    bonusGet = countNum?.get() ?: 0f
                }
                if ((dirtyFlags and 0x284L) != 0L) {
                    val taxRate: ObservableFloat? = bean?.mTaxRate
                    updateRegistration(2, taxRate)
                    rateGet = taxRate?.get() ?: 0f
                }
                if ((dirtyFlags and 0x288L) != 0L) {
                    val takeOut: ObservableFloat? = bean?.mTakeOut
                    updateRegistration(3, takeOut)
                    takeOutGet = takeOut?.get() ?: 0f
                }
            }
            if ((dirtyFlags and 0x290L) != 0L) {
                val data: LiveData<Float>? = vm?.netIncome
                // LiveData slots deliver changes to onFieldChange only while this binding has a
                // lifecycle owner set.
                updateLiveDataRegistration(4, data)
                // Stays null when the LiveData has no value yet, and that null is passed straight
                // to setAmount.
                netIncomeGet = data?.value
            }
            if ((dirtyFlags and 0x2a0L) != 0L) {
                val data: LiveData<Float>? = vm?.taxAmount
                updateLiveDataRegistration(5, data)
                taxGet = data?.value
            }
            if ((dirtyFlags and 0x2c0L) != 0L) {
                val data: LiveData<Float>? = vm?.monthlyIncome
                updateLiveDataRegistration(6, data)
                monthlyGet = data?.value
            }
        }
        // 0x300 is the page bit or a full rebind. Only these rebuild the click listeners.
        val pageFlags: Long = dirtyFlags and 0x300L
        // With a null page both listener variables stay null.
        if (pageFlags != 0L && page != null) {
            backFun = (backListener ?: OnClickListenerImpl().also { backListener = it }).setValue(page)
            resetFun = (resetListener ?: OnClickListenerImpl1().also { resetListener = it }).setValue(page)
        }

        // Runs even when page is null, so the buttons are cleared instead of keeping a listener
        // for an old page.
        if (pageFlags != 0L) {
            backButton.setOnClickListener(backFun)
            resetButton.setOnClickListener(resetFun)
        }
        // All view writes come after all reads, and each one is guarded by the same mask that
        // guarded its read.
        if ((dirtyFlags and 0x281L) != 0L) {
            TextViewBindingAdapter.setText(title, titleGet)
        }
        if ((dirtyFlags and 0x282L) != 0L) {
            NumberBindingAdapter.setAmount(bonusView, bonusGet)
        }
        if ((dirtyFlags and 0x284L) != 0L) {
            NumberBindingAdapter.setRate(rateView, rateGet)
        }
        if ((dirtyFlags and 0x288L) != 0L) {
            NumberBindingAdapter.setAmount(takeOutView, takeOutGet)
        }
        if ((dirtyFlags and 0x290L) != 0L) {
            // editText is the after-tax field fed from netIncome, not from the bean.
            NumberBindingAdapter.setAmount(editText, netIncomeGet)
        }
        if ((dirtyFlags and 0x2a0L) != 0L) {
            NumberBindingAdapter.setAmount(taxView, taxGet)
        }
        if ((dirtyFlags and 0x2c0L) != 0L) {
            NumberBindingAdapter.setAmount(monthlyView, monthlyGet)
        }
    }

    /**
     * localFieldId is the registration id from executeBindings: 0 title, 1 bonus, 2 rate, 3 quick
     * deduction, 4 after-tax, 5 tax, 6 monthly average. Only a whole-value change (field id 0)
     * marks its bit, 1 shl localFieldId.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // fieldId 0 means the whole observable changed. For example, slot 6, the monthly average,
        // sets 1 shl 6 = 0x40, and mask 0x2c0 picks that up on the next pass.
        if (localFieldId in 0..6 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x200, which every read and write mask includes, so
            // the next pass refreshes everything.
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    override fun setVm(Vm: AnnualBonusRestViewModel?) {
        mVm = Vm
        synchronized(this) {
            // 0x80 is part of every view-model mask, so a new vm re-registers all seven slots.
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        // Notifies anything observing this binding's vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setPage(Page: AnnualBonusRestFragment?) {
        mPage = Page
        synchronized(this) {
            // 0x100 appears only in mask 0x300, so a new page rebuilds the listeners without
            // touching any text.
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare, so the caller knows the variable was not
     * applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as AnnualBonusRestViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as AnnualBonusRestFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only the ad view is added here; the other slots come from layout tags.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            // message_view has no binding expression, so it is mapped by id into slot 10.
            sViewsWithIds.put(R.id.message_view, 10)
        }
    }

    /**
     * Reset button handler: closes the host activity with RESULT_OK, which makes
     * AnnualBonusFragment clear its form.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AnnualBonusRestFragment? = null

        /**
         * Returns null for a null fragment, so the caller assigns no listener rather than one that
         * would click on nothing.
         */
        fun setValue(value: AnnualBonusRestFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // value cannot be null here: a listener is only attached after setValue was given a
            // non-null page.
            val fragment: Fragment = value!!
            val activity: Activity? = fragment.activity
            // A missing or finishing activity gets no result; the click is only logged.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                // The result carries an empty extras bundle; only the RESULT_OK code matters to
                // the receiver.
                intent.putExtras(Bundle())
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.log("IntentUtils activity is null or is finishing")
            }
        }
    }

    /**
     * Back button handler: closes the page without a result, so the form keeps its input.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AnnualBonusRestFragment? = null

        fun setValue(value: AnnualBonusRestFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Hands the back action to the fragment's own navigateBack.
            value!!.navigateBack()
        }
    }
}
