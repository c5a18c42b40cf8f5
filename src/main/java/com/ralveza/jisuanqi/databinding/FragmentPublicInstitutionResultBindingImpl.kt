/*
 * Binds a view model's money figures and a fragment's two click handlers to the views of a result
 * screen, redrawing only the views whose sources changed. Each observable source and each bound
 * variable owns one bit in mDirtyFlags. Setters and change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the flags under the lock, reads only the dirty
 * values, re-registers their observers and pushes them into views. Click listeners are built once,
 * cached, and pointed at the current page on each pass that touches the page.
 */
package com.ralveza.jisuanqi.databinding

import adapter.NumberBindingAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.publicInstitution.rest.PublicInstitutionRestFragment
import com.ralveza.jisuanqi.module.page.home.publicInstitution.rest.PublicInstitutionViewModel
import logging.AppLogger

class FragmentPublicInstitutionResultBindingImpl : FragmentPublicInstitutionResultBinding {

    /**
     * Cached listener objects, created on the first pass with a non-null page and reused
     * afterwards; only their value is swapped by setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickRestAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Bit layout: 0x1 tax rate, 0x2 necessary expense, 0x4 result, 0x8 title name, 0x10 count,
     * 0x20 tax, 0x40 balance, 0x80 take-out, 0x100 vm, 0x200 page, 0x400 full refresh. The
     * starting value of -1 is replaced by the constructor's invalidateAll call.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Views without an id, captured by their index in the array that mapBindings returns.
     */
    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.ImageView
    private val mboundView10: android.widget.TextView
    private val mboundView4: android.widget.TextView
    private val mboundView5: android.widget.TextView
    private val mboundView6: android.widget.TextView
    private val mboundView7: android.widget.TextView
    private val mboundView8: android.widget.TextView
    private val mboundView9: android.widget.TextView

    /**
     * Twelve slots: indices 0 to 10 are tagged views, and 11 is the view registered by id in
     * sViewsWithIds.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * The 8 matches the eight local field slots 0 to 7 that onFieldChange dispatches on. The views
     * at indices 3, 11 and 2 are handed to the base class.
     */
    private constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 8, bindings[3] as android.widget.TextView, bindings[11] as com.anythink.nativead.api.ATNativeAdView, bindings[2] as android.widget.TextView) {

        // Layout tags only serve mapBindings to locate each view, so each is reset to null once
        // the view is captured.
        this.editText.tag = null

        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.tag = null

        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.tag = null

        this.mboundView10 = bindings[10] as android.widget.TextView
        this.mboundView10.tag = null

        this.mboundView4 = bindings[4] as android.widget.TextView
        this.mboundView4.tag = null

        this.mboundView5 = bindings[5] as android.widget.TextView
        this.mboundView5.tag = null

        this.mboundView6 = bindings[6] as android.widget.TextView
        this.mboundView6.tag = null

        this.mboundView7 = bindings[7] as android.widget.TextView
        this.mboundView7.tag = null

        this.mboundView8 = bindings[8] as android.widget.TextView
        this.mboundView8.tag = null

        this.mboundView9 = bindings[9] as android.widget.TextView
        this.mboundView9.tag = null

        this.title.tag = null

        // Links the root view to this binding object so it can be found again from the view.
        setRootTag(root)
        // Schedules the first pass, which must set every view because nothing has been drawn yet.
        invalidateAll()
    }

    override fun invalidateAll() {

        synchronized(this) {
            // Plain assignment is enough because every mask tested in executeBindings includes
            // 0x400, so this one bit already forces every read and every view update.
            mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * True while any bit is still waiting for executeBindings to consume it; the flags are read
     * under the same lock that writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // These are the same ids passed to notifyPropertyChanged in setVm and setPage. Any
        // other id is reported as not handled.
        if (BR.vm == variableId) {
            setVm(variable as PublicInstitutionViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as PublicInstitutionRestFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x100 is part of every view-model mask, so a new vm re-reads and re-registers all eight
     * sources. It is absent from 0x600, so click listeners are left alone.
     */
    override fun setVm(vm: PublicInstitutionViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    /**
     * Bit 0x200 appears only in the 0x600 checks, so a new page rebuilds the click listeners
     * without touching any displayed amount.
     */
    override fun setPage(page: PublicInstitutionRestFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and each slot maps to one dirty bit. Returning true tells the base class
     * the change matters so it schedules a rebind; an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmMMoneyBeanMTaxRate(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
            1 -> {
                return onChangeVmMMoneyBeanMNecessaryExpense(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
            2 -> {
                return onChangeVmResult(`object` as androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId)
            }
            3 -> {
                return onChangeVmMMoneyBeanMTitleName(`object` as androidx.databinding.ObservableField<kotlin.String>?, fieldId)
            }
            4 -> {
                return onChangeVmMMoneyBeanMCountNum(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
            5 -> {
                return onChangeVmTax(`object` as androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId)
            }
            6 -> {
                return onChangeVmBalance(`object` as androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId)
            }
            7 -> {
                return onChangeVmMMoneyBeanMTakeOut(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, the whole-value change these observables report, marks bit 0x1. Any other id
     * is ignored and returns false, and the other seven handlers follow the same pattern with
     * their own bit.
     */
    private fun onChangeVmMMoneyBeanMTaxRate(vmMoneyBeanMTaxRate: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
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
    private fun onChangeVmMMoneyBeanMNecessaryExpense(vmMoneyBeanMNecessaryExpense: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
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
     * LiveData changes also arrive with fieldId 0, so the three LiveData handlers (result, tax,
     * balance) share the pattern of the ObservableFloat ones.
     */
    private fun onChangeVmResult(vmResult: androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId: Int): Boolean {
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
    private fun onChangeVmMMoneyBeanMTitleName(vmMoneyBeanMTitleName: androidx.databinding.ObservableField<kotlin.String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmMMoneyBeanMCountNum(vmMoneyBeanMCountNum: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmTax(vmTax: androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmBalance(vmBalance: androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmMMoneyBeanMTakeOut(vmMoneyBeanMTakeOut: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock. A change that lands while this pass runs
        // sets a fresh bit and triggers another pass instead of being wiped out.
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var vmResultGet: kotlin.Float? = null
        // ObservableFloat reads default to 0f, so a missing vm or moneyBean shows zero. The
        // LiveData reads default to null and reach setAmount as null.
        var vmMoneyBeanMTaxRateGet: kotlin.Float = 0f
        var vmMoneyBeanMNecessaryExpenseGet: kotlin.Float = 0f
        var vmTaxGet: kotlin.Float? = null
        var vmMoneyBeanMTakeOutGet: kotlin.Float = 0f
        var vmMoneyBeanMCountNumGet: kotlin.Float = 0f
        var vmBalanceGet: kotlin.Float? = null
        var pageOnClickBackAndroidViewViewOnClickListenerImpl: OnClickListenerImpl? = null
        var pageOnClickRestAndroidViewViewOnClickListenerImpl1: OnClickListenerImpl1? = null
        var vmMoneyBeanMTitleNameGet: kotlin.String? = null
        // 0x5ff is every bit except the page bit 0x200, so a page-only change skips all view-model
        // reads.
        if (dirtyFlags and 0x5ffL != 0L) {
            // 0x59b groups the five moneyBean fields with the vm and full-refresh bits. A change
            // to tax alone (0x20) therefore never dereferences moneyBean.
            if (dirtyFlags and 0x59bL != 0L) {
                        // With a null vm or null moneyBean, each field below is null. Its
                        // registration is then cleared and its value keeps the default.
                        val vmMoneyBean = mVm?.moneyBean

                if (dirtyFlags and 0x501L != 0L) {
                    val vmMoneyBeanMTaxRate = vmMoneyBean?.mTaxRate
                    // Re-registering slot 0 moves the listener to whatever tax-rate object the
                    // current moneyBean holds. For example, a later change to it calls
                    // onFieldChange(0), which sets 0x1 and matches 0x501 on the next pass, so only
                    // mboundView8 is redrawn through setRate.
                    updateRegistration(0, vmMoneyBeanMTaxRate)


                    vmMoneyBeanMTaxRateGet = vmMoneyBeanMTaxRate?.get() ?: 0f

                }
                if (dirtyFlags and 0x502L != 0L) {
                    val vmMoneyBeanMNecessaryExpense = vmMoneyBean?.mNecessaryExpense
                    updateRegistration(1, vmMoneyBeanMNecessaryExpense)


                    vmMoneyBeanMNecessaryExpenseGet = vmMoneyBeanMNecessaryExpense?.get() ?: 0f

                }
                if (dirtyFlags and 0x508L != 0L) {
                    val vmMoneyBeanMTitleName = vmMoneyBean?.mTitleName
                    updateRegistration(3, vmMoneyBeanMTitleName)


                    // Unlike the float fields, the title has no default and can reach setText as
                    // null.
                    vmMoneyBeanMTitleNameGet = vmMoneyBeanMTitleName?.get()

                }
                if (dirtyFlags and 0x510L != 0L) {
                    val vmMoneyBeanMCountNum = vmMoneyBean?.mCountNum
                    updateRegistration(4, vmMoneyBeanMCountNum)


                    vmMoneyBeanMCountNumGet = vmMoneyBeanMCountNum?.get() ?: 0f

                }
                if (dirtyFlags and 0x580L != 0L) {
                    val vmMoneyBeanMTakeOut = vmMoneyBean?.mTakeOut
                    updateRegistration(7, vmMoneyBeanMTakeOut)


                    vmMoneyBeanMTakeOutGet = vmMoneyBeanMTakeOut?.get() ?: 0f

                }
            }
            if (dirtyFlags and 0x504L != 0L) {
                        val vmResult = mVm?.result
                updateLiveDataRegistration(2, vmResult)


                        // value may be null before the first post. That null is handed to
                        // setAmount as is.
                        vmResultGet = vmResult?.value
            }
            if (dirtyFlags and 0x520L != 0L) {
                        val vmTax = mVm?.tax
                updateLiveDataRegistration(5, vmTax)


                        vmTaxGet = vmTax?.value
            }
            if (dirtyFlags and 0x540L != 0L) {
                        val vmBalance = mVm?.balance
                updateLiveDataRegistration(6, vmBalance)


                        vmBalanceGet = vmBalance?.value
            }
        }
        // Listeners are prepared only for a non-null page; otherwise both locals stay null.
        if (dirtyFlags and 0x600L != 0L && mPage != null) {

                val pageOnClickBackListener = mPageOnClickBackAndroidViewViewOnClickListener ?: OnClickListenerImpl().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
            // setValue returns the same cached instance for a non-null page, so repeated passes
            // never allocate new listeners.
            pageOnClickBackAndroidViewViewOnClickListenerImpl = pageOnClickBackListener.setValue(mPage)
                val pageOnClickRestListener = mPageOnClickRestAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also { mPageOnClickRestAndroidViewViewOnClickListener = it }
            pageOnClickRestAndroidViewViewOnClickListenerImpl1 = pageOnClickRestListener.setValue(mPage)
        }
        if (dirtyFlags and 0x504L != 0L) {
                // The result LiveData drives editText and is refreshed only by bits 0x4, 0x100 or
                // 0x400.
                NumberBindingAdapter.setAmount(this.editText, vmResultGet)
        }
        if (dirtyFlags and 0x600L != 0L) {
                        // When mPage is null the locals are null here, so this call detaches the
                        // back and rest click handlers instead of leaving stale ones.
                        this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListenerImpl)
                        this.mboundView10.setOnClickListener(pageOnClickRestAndroidViewViewOnClickListenerImpl1)
        }
        if (dirtyFlags and 0x510L != 0L) {
                NumberBindingAdapter.setAmount(this.mboundView4, vmMoneyBeanMCountNumGet)
        }
        if (dirtyFlags and 0x520L != 0L) {
                NumberBindingAdapter.setAmount(this.mboundView5, vmTaxGet)
        }
        if (dirtyFlags and 0x502L != 0L) {
                NumberBindingAdapter.setAmount(this.mboundView6, vmMoneyBeanMNecessaryExpenseGet)
        }
        if (dirtyFlags and 0x540L != 0L) {
                NumberBindingAdapter.setAmount(this.mboundView7, vmBalanceGet)
        }
        if (dirtyFlags and 0x501L != 0L) {
                // The tax rate goes through setRate. Every other amount uses setAmount.
                NumberBindingAdapter.setRate(this.mboundView8, vmMoneyBeanMTaxRateGet)
        }
        if (dirtyFlags and 0x580L != 0L) {
                NumberBindingAdapter.setAmount(this.mboundView9, vmMoneyBeanMTakeOutGet)
        }
        if (dirtyFlags and 0x508L != 0L) {
                TextViewBindingAdapter.setText(this.title, vmMoneyBeanMTitleNameGet)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        private var value: PublicInstitutionRestFragment? = null
        // Finishes the host activity with an OK result
        override fun onClick(arg0: android.view.View){
            // The non-null assertion depends on this listener being attached only after setValue
            // received a non-null page, which the mPage check in executeBindings ensures.
            val page: Fragment = value!!
            // The bundle is empty, so the result intent carries RESULT_OK with no extras data.
            val bundle = Bundle()
            val activity = page.activity
            // Setting a result on a missing or finishing activity is skipped; that case is only
            // logged.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.instance.log("IntentUtils activity is null or is finishing")
            }
        }
        /**
         * Returning null for a null page lets executeBindings pass the result straight to
         * setOnClickListener and clear the handler.
         */
        fun setValue(value: PublicInstitutionRestFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: PublicInstitutionRestFragment? = null
        override fun onClick(arg0: android.view.View){
            // Runs for the back icon mboundView1; the page is expected to be non-null for the same
            // reason as in OnClickListenerImpl1.
            value!!.finish()
        }
        fun setValue(value: PublicInstitutionRestFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        /**
         * There are no included layouts. Only message_view is found by id, at slot 11, and that is
         * the native ad view given to the base constructor.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: android.util.SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.message_view, 11)
        }
    }
}
