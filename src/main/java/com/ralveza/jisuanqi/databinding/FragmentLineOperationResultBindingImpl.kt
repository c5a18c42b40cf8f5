/*
 * Binds a calculation-result screen to a LineOperationRestViewModel and a
 * LineOperationRestFragment. The screen shows a title, a count, a tax rate, an amount taken out,
 * an after-tax value and two more amounts. Each observable the view model exposes gets its own bit
 * in mDirtyFlags, and setVm, setPage, invalidateAll and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes all pending bits at once, re-reads and re-registers only the
 * sources whose bits are set, and writes only the views that depend on them. Two reusable listener
 * objects route the back and rest clicks to the fragment currently set as page.
 */
package com.ralveza.jisuanqi.databinding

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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestFragment
import com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestViewModel
import adapter.NumberBindingAdapter
import logging.AppLogger

/**
 * Private constructor that receives the views mapBindings found, indexed 0 to 10. The 7 passed to
 * the base matches the seven local field ids (0 to 6) that onFieldChange dispatches on. The views
 * at indices 3, 10 and 2 go to the base class; the rest are cached in the init block below.
 */
class FragmentLineOperationResultBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    FragmentLineOperationResultBinding(
        component,
        view,
        7,
        os[3] as TextView,
        os[10] as ATNativeAdView,
        os[2] as TextView
    ) {

    /**
     * Public entry point that looks up the 11 views under the root using the static include and id
     * tables, then delegates to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Cached so that each rebind reuses one listener instance and only swaps the fragment it
     * points to, instead of allocating a new one.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickRestAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Bit layout: 0x1 tax rate, 0x2 afterTax, 0x4 title name, 0x8 count, 0x10 tax, 0x20 income,
     * 0x40 take-out, 0x80 vm, 0x100 page, 0x200 full invalidate. It starts as -1 (all bits set)
     * until the init block's invalidateAll narrows it to 0x200.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    /**
     * Storing a new view model marks bit 0x80. Every view-model-dependent mask in executeBindings
     * includes 0x80, so all seven observables are re-read and re-registered against the new
     * instance.
     */
    override fun setVm(mVm: LineOperationRestViewModel?) {
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    private val mboundView1: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * Reports true while any dirty bit is still set, meaning a pending executeBindings has not yet
     * consumed it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x200 is included in every mask in executeBindings, so this single bit forces every
            // view and listener to be refreshed.
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
     * executeBindings; for example, id 5 is the income LiveData. A true return tells the base
     * class to schedule a rebind, and unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmMMoneyBeanMTaxRate(
                `object` as ObservableFloat?,
                fieldId
            )
            1 -> return onChangeVmAfterTax(
                `object` as MutableLiveData<Float>?,
                fieldId
            )
            2 -> return onChangeVmMMoneyBeanMTitleName(
                `object` as ObservableField<String?>?,
                fieldId
            )
            3 -> return onChangeVmMMoneyBeanMCountNum(
                `object` as ObservableFloat?,
                fieldId
            )
            4 -> return onChangeVmTax(
                `object` as MutableLiveData<Float>?,
                fieldId
            )
            5 -> return onChangeVmIncome(
                `object` as MutableLiveData<Float>?,
                fieldId
            )
            6 -> return onChangeVmMMoneyBeanMTakeOut(
                `object` as ObservableFloat?,
                fieldId
            )
        }
        return false
    }

    /**
     * This handler and the six below share one pattern: a change reported with BR._all sets that
     * source's dirty bit and returns true. Any other fieldId is ignored and returns false.
     */
    private fun onChangeVmMMoneyBeanMTaxRate(
        mVmMMoneyBeanMTaxRate: ObservableFloat?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmAfterTax(
        mVmMAfterTaxText: MutableLiveData<Float>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMMoneyBeanMTitleName(
        mVmMMoneyBeanMTitleName: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMMoneyBeanMCountNum(
        mVmMMoneyBeanMCountNum: ObservableFloat?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmTax(
        mVmMYingNaShuiKuan: MutableLiveData<Float>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmIncome(
        mVmMYingNaShuiSuoDe: MutableLiveData<Float>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMMoneyBeanMTakeOut(
        mVmMMoneyBeanMTakeOut: ObservableFloat?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Setting the fragment marks bit 0x100, which only affects the two click listeners (mask
     * 0x300) and never the displayed numbers.
     */
    override fun setPage(mPage: com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Reads only the sources whose bits are set and writes only the views that depend on them. For
     * example, an income change sets 0x20: the 0x2ff test passes, the 0x2cd bean test fails, only
     * the 0x2a0 branch re-reads income, and only mboundView6 is updated.
     */
    override fun executeBindings() {
        var taxRate: Float
        var titleName: String?
        var countNum = 0.0f
        var takeOut: Float
        var afterTaxText: Float?
        var yingNaShuiKuan: Float?
        var yingNaShuiSuoDe: Float?
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh bits, and those are picked up by the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mVm = this.mVm
        var mPage = this.mPage
        var pageOnClickBack: OnClickListenerImpl? = null
        var pageOnClickRest: OnClickListenerImpl1? = null
        // 0x2ff covers the seven observable bits, the vm bit and the full-invalidate bit, so only
        // a pure page change (0x100) skips this block.
        if (dirtyFlags and 0x2ffL != 0L) {
            // 0x2cd combines the four bean field bits (0x1, 0x4, 0x8, 0x40) with vm and full
            // invalidate; the bean is read only when one of these is set.
            if (dirtyFlags and 0x2cdL != 0L) {
                val moneyBean: MoneyBean?
                if (mVm != null) {
                    moneyBean = mVm.bean
                } else {
                    moneyBean = null
                }
                if (dirtyFlags and 0x281L != 0L) {
                    val mVmMMoneyBeanMTaxRate: ObservableFloat?
                    if (moneyBean != null) {
                        mVmMMoneyBeanMTaxRate = moneyBean.mTaxRate
                    } else {
                        mVmMMoneyBeanMTaxRate = null
                    }
                    // Registering under id 0 is done even when the value is null, so a replaced or
                    // removed ObservableFloat stops reporting to this binding. A missing bean
                    // yields 0.0f.
                    updateRegistration(0, mVmMMoneyBeanMTaxRate)
                    if (mVmMMoneyBeanMTaxRate != null) {
                        taxRate = mVmMMoneyBeanMTaxRate.get()
                    } else {
                        taxRate = 0.0f
                    }
                } else {
                    taxRate = 0.0f
                }
                if (dirtyFlags and 0x284L != 0L) {
                    val mVmMMoneyBeanMTitleName = if (moneyBean != null) moneyBean.mTitleName else null
                    // Title changes arrive through local id 2. A null bean or field leaves
                    // titleName null, and that null is passed on to the title view.
                    updateRegistration(2, mVmMMoneyBeanMTitleName)
                    if (mVmMMoneyBeanMTitleName != null) {
                        titleName = mVmMMoneyBeanMTitleName.get()
                    } else {
                        titleName = null
                    }
                } else {
                    titleName = null
                }
                if (dirtyFlags and 0x288L != 0L) {
                    val mVmMMoneyBeanMCountNum: ObservableFloat?
                    if (moneyBean != null) {
                        mVmMMoneyBeanMCountNum = moneyBean.mCountNum
                    } else {
                        mVmMMoneyBeanMCountNum = null
                    }
                    updateRegistration(3, mVmMMoneyBeanMCountNum)
                    if (mVmMMoneyBeanMCountNum != null) {
                        countNum = mVmMMoneyBeanMCountNum.get()
                    } else {
                        countNum = 0.0f
                    }
                } else {
                    countNum = 0.0f
                }
                // 0x2c0 is the take-out bit 0x40 plus vm and full invalidate; the take-out value
                // falls back to 0.0f when no bean is present.
                if (dirtyFlags and 0x2c0L != 0L) {
                    val mVmMMoneyBeanMTakeOut: ObservableFloat?
                    if (moneyBean != null) {
                        mVmMMoneyBeanMTakeOut = moneyBean.mTakeOut
                    } else {
                        mVmMMoneyBeanMTakeOut = null
                    }
                    updateRegistration(6, mVmMMoneyBeanMTakeOut)
                    if (mVmMMoneyBeanMTakeOut != null) {
                        takeOut = mVmMMoneyBeanMTakeOut.get()
                    } else {
                        takeOut = 0.0f
                    }
                } else {
                    takeOut = 0.0f
                }
            } else {
                // Reached when only afterTax, tax or income bits are set. These defaults are never
                // written to views, because the matching view masks are also unset.
                takeOut = 0.0f
                taxRate = 0.0f
                titleName = null
            }
            if (dirtyFlags and 0x282L != 0L) {
                val mVmMAfterTaxText: LiveData<Float>?
                if (mVm != null) {
                    mVmMAfterTaxText = mVm.afterTax
                } else {
                    mVmMAfterTaxText = null
                }
                // LiveData sources use updateLiveDataRegistration, so their changes come back
                // through onFieldChange with ids 1, 4 and 5. A null view model, or a LiveData with
                // no value yet, passes null to the view.
                updateLiveDataRegistration(1, mVmMAfterTaxText)
                if (mVmMAfterTaxText != null) {
                    afterTaxText = mVmMAfterTaxText.value
                } else {
                    afterTaxText = null
                }
            } else {
                afterTaxText = null
            }
            // 0x290 is the tax bit 0x10 plus vm and full invalidate.
            if (dirtyFlags and 0x290L != 0L) {
                val mVmMYingNaShuiKuan: LiveData<Float>?
                if (mVm != null) {
                    mVmMYingNaShuiKuan = mVm.tax
                } else {
                    mVmMYingNaShuiKuan = null
                }
                updateLiveDataRegistration(4, mVmMYingNaShuiKuan)
                if (mVmMYingNaShuiKuan != null) {
                    yingNaShuiKuan = mVmMYingNaShuiKuan.value
                } else {
                    yingNaShuiKuan = null
                }
            } else {
                yingNaShuiKuan = null
            }
            // 0x2a0 is the income bit 0x20 plus vm and full invalidate.
            if (dirtyFlags and 0x2a0L != 0L) {
                val mVmMYingNaShuiSuoDe: LiveData<Float>?
                if (mVm != null) {
                    mVmMYingNaShuiSuoDe = mVm.income
                } else {
                    mVmMYingNaShuiSuoDe = null
                }
                updateLiveDataRegistration(5, mVmMYingNaShuiSuoDe)
                if (mVmMYingNaShuiSuoDe != null) {
                    yingNaShuiSuoDe = mVmMYingNaShuiSuoDe.value
                } else {
                    yingNaShuiSuoDe = null
                }
            } else {
                yingNaShuiSuoDe = null
            }
        } else {
            // Page-only pass: none of these values is used, because every view write below except
            // the listeners needs a bit from 0x2ff.
            takeOut = 0.0f
            taxRate = 0.0f
            yingNaShuiSuoDe = null
            yingNaShuiKuan = null
            titleName = null
            afterTaxText = null
        }
        // When page is null, both listener locals stay null and are passed to setOnClickListener
        // below, which clears the click handlers.
        if (dirtyFlags and 0x300L != 0L) {
            if (mPage != null) {
                var backListener = this.mPageOnClickBackAndroidViewViewOnClickListener
                if (backListener == null) {
                    backListener = OnClickListenerImpl()
                    this.mPageOnClickBackAndroidViewViewOnClickListener = backListener
                }
                // setValue repoints the shared listener at the current fragment and returns it, so
                // the same instance is rebound on every pass.
                pageOnClickBack = backListener
                        .setValue(mPage)

                var restListener = this.mPageOnClickRestAndroidViewViewOnClickListener
                if (restListener == null) {
                    restListener = OnClickListenerImpl1()
                    this.mPageOnClickRestAndroidViewViewOnClickListener = restListener
                }
                pageOnClickRest = restListener
                        .setValue(mPage)
            }
        }

        // Each view write is guarded by the same mask used to compute its value, so a value is
        // never written from a stale default.
        if (dirtyFlags and 0x282L != 0L) {
            NumberBindingAdapter.setAmount(this.editText, afterTaxText)
        }
        if (dirtyFlags and 0x300L != 0L) {
            // mboundView1 triggers navigateBack on the fragment, and mboundView9 runs the
            // activity-closing handler in OnClickListenerImpl1.
            this.mboundView1.setOnClickListener(pageOnClickBack)
            this.mboundView9.setOnClickListener(pageOnClickRest)
        }
        if (dirtyFlags and 0x288L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView4, countNum)
        }
        if (dirtyFlags and 0x290L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView5, yingNaShuiKuan)
        }
        if (dirtyFlags and 0x2a0L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView6, yingNaShuiSuoDe)
        }
        if (dirtyFlags and 0x281L != 0L) {
            // The tax rate goes through setRate while the other numbers use setAmount.
            NumberBindingAdapter.setRate(this.mboundView7, taxRate)
        }
        if (dirtyFlags and 0x2c0L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView8, takeOut)
        }
        if (dirtyFlags and 0x284L != 0L) {
            TextViewBindingAdapter.setText(this.title, titleName)
        }
    }

    /**
     * Routes generic variable assignment by BR id to the typed setters. It returns false for any
     * id this layout does not declare, so callers can tell the variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.vm -> setVm(variable as LineOperationRestViewModel?)
            BR.page -> setPage(variable as LineOperationRestFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Holds the fragment set by the latest rebind. setValue returns null for a null fragment,
     * which keeps a click handler from being installed without a target.
     */
    class OnClickListenerImpl : View.OnClickListener {
        override fun onClick(p0: View) {
            mValue!!.navigateBack()
        }

        private var mValue: LineOperationRestFragment? = null
        fun setValue(value: LineOperationRestFragment?): OnClickListenerImpl? {
            this.mValue = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Mirrors OnClickListenerImpl: one instance is reused across rebinds, and only its fragment
     * reference changes.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        // Closes the host activity with an OK result and an empty extras bundle
        override fun onClick(p0: View) {
            val value = mValue!!
            val bundle = Bundle()
            val activity: Activity? = value.activity
            // Setting a result on an activity that is already finishing is skipped; instead, a log
            // line is written.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.Companion.log("IntentUtils activity is null or is finishing")
            }
        }

        private var mValue: LineOperationRestFragment? = null
        fun setValue(value: LineOperationRestFragment?): OnClickListenerImpl1? {
            this.mValue = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Maps the message_view id to slot 10, so mapBindings places that view at os[10],
            // which is the one handed to the base constructor.
            sViewsWithIds.put(R.id.message_view, 10)
        }
    }

    init {
        // The base-class views editText and title only have their tags cleared here, since the
        // base constructor already received them.
        editText.setTag(null)
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView4 = os[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = os[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = os[9] as TextView
        mboundView9.setTag(null)
        title.setTag(null)
        // Marks the root as bound, then invalidateAll sets 0x200 so the first executeBindings
        // fills every view and listener.
        setRootTag(view)
        invalidateAll()
    }
}
