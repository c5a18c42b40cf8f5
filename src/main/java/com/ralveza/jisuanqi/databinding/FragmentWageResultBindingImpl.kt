/*
 * Keeps the wage result views in step with a WageRestViewModel and a WageRestFragment through a
 * bitmask of pending changes. Setters and the observer callbacks behind onFieldChange only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under the
 * object lock, re-reads only the sources whose bits are set, and writes only the views those
 * sources feed. Four observation slots follow the live sources: 0 netMoney, 1 the bean's title
 * name, 2 its count and 3 tax. The page value feeds two cached click listeners.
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
import androidx.lifecycle.MutableLiveData
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.page.home.wage.rest.WageRestFragment
import com.ralveza.jisuanqi.module.page.home.wage.rest.WageRestViewModel
import adapter.NumberBindingAdapter
import logging.AppLogger

/**
 * Binds the wage result screen. Dirty bits are 0x1 after-tax value, 0x2 title name, 0x4 count, 0x8
 * tax, 0x10 vm, 0x20 page and 0x40 full invalidation.
 */
class FragmentWageResultBindingImpl : FragmentWageResultBinding {
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    /**
     * Every write happens inside synchronized(this). executeBindings swaps the mask to 0 under the
     * same lock, so a change that arrives during a bind sets a fresh bit for the next pass.
     */
    private var mDirtyFlags: Long

    /**
     * mapBindings fills an array of 8 views, indexes 0 to 7, found by tag in the inflated layout
     * or through sViewsWithIds.
     */
    constructor(c: DataBindingComponent?, root: View) : this(
        c,
        root,
        mapBindings(c, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * The 4 passed up is the number of observation slots that updateRegistration uses. Bindings 2,
     * 3 and 7 go to superclass fields, and 7 is the message_view entry from sViewsWithIds.
     */
    private constructor(c: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        c,
        root,
        4,
        bindings[3] as TextView,
        bindings[7] as ATNativeAdView,
        bindings[2] as TextView
    ) {
        mDirtyFlags = -1L
        editText.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        title.setTag(null)
        setRootTag(root)
        // invalidateAll replaces the -1 with 0x40, which every mask in executeBindings contains,
        // so the first pass writes every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x40 alone already selects every branch of
            // executeBindings.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Handles the vm and page ids. Any other id returns false so the caller knows this layout has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as WageRestViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as WageRestFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only the field and bit 0x10 change here. The vm's LiveData and bean observers are swapped on
     * the next executeBindings, which requestRebind schedules.
     */
    override fun setVm(Vm: WageRestViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x20 reaches only the listener branch, so setting the page re-reads no vm data.
     */
    override fun setPage(Page: WageRestFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration or
     * updateLiveDataRegistration. Returning true tells the base class a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmNetMoney(localFieldObj as MutableLiveData<Float?>?, fieldId)
            }
            1 -> {
                return onChangeVmMMoneyBeanMTitleName(
                    localFieldObj as ObservableField<String?>?,
                    fieldId
                )
            }
            2 -> {
                return onChangeVmMMoneyBeanMCountNum(
                    localFieldObj as ObservableFloat?,
                    fieldId
                )
            }
            3 -> {
                return onChangeVmTax(localFieldObj as MutableLiveData<Float?>?, fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        // Read and clear dirty flags
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var vmNetMoneyValue: Float? = null
        var vmTaxValue: Float? = null
        var vmMMoneyBeanMCountNumGet = 0F
        var vmMMoneyBeanGet: MoneyBean? = null
        var vmMMoneyBeanMTitleNameGet: String? = null
        val vm = mVm
        val page = mPage
        // 0x5f is every bit except page (0x20), so a page-only change skips all vm reads. For
        // example, a netMoney change alone gives 0x1, which passes 0x5f and 0x51 but fails 0x56
        // and 0x58, so only mboundView4 is rewritten.
        if (dirtyFlags and 0x5fL != 0L) {
            // 0x56 covers title (0x2) and count (0x4). bean is read only when one of those
            // can change.
            if (dirtyFlags and 0x56L != 0L) {
                if (vm != null) {
                    vmMMoneyBeanGet = vm.bean
                }
                if (dirtyFlags and 0x52L != 0L) {
                    val vmMMoneyBeanMTitleName = vmMMoneyBeanGet?.mTitleName
                    updateRegistration(1, vmMMoneyBeanMTitleName)
                    if (vmMMoneyBeanMTitleName != null) {
                        vmMMoneyBeanMTitleNameGet = vmMMoneyBeanMTitleName.get()
                    }
                }
                // When vm or bean is null the count stays at 0F, so the edit text is given
                // setAmount of 0F rather than keeping its old value.
                if (dirtyFlags and 0x54L != 0L) {
                    val vmMMoneyBeanMCountNum = vmMMoneyBeanGet?.mCountNum
                    updateRegistration(2, vmMMoneyBeanMCountNum)
                    if (vmMMoneyBeanMCountNum != null) {
                        vmMMoneyBeanMCountNumGet = vmMMoneyBeanMCountNum.get()
                    }
                }
            }
            if (dirtyFlags and 0x51L != 0L) {
                val vmNetMoney = vm?.netMoney
                // Slot 0 follows the current netMoney LiveData. A null vm passes null here,
                // and vmNetMoneyValue stays null.
                updateLiveDataRegistration(0, vmNetMoney)
                if (vmNetMoney != null) {
                    vmNetMoneyValue = vmNetMoney.value
                }
            }
            if (dirtyFlags and 0x58L != 0L) {
                val vmTax = vm?.tax
                // Slot 3 follows tax the same way as slot 0. A null vm or a null LiveData value
                // leaves vmTaxValue null for setAmount.
                updateLiveDataRegistration(3, vmTax)
                if (vmTax != null) {
                    vmTaxValue = vmTax.value
                }
            }
        }
        var pageOnClickRestAndroidViewViewOnClickListener1: OnClickListenerImpl1? = null
        var pageOnClickBackAndroidViewViewOnClickListener1: OnClickListenerImpl? = null
        // The listeners are built once, cached in the fields below, and pointed at the current
        // page by setValue. With a null page both locals stay null, so the two views lose their
        // click listeners.
        if (dirtyFlags and 0x60L != 0L) {
            if (page != null) {
                var pageOnClickRestAndroidViewViewOnClickListener =
                    mPageOnClickRestAndroidViewViewOnClickListener
                if (pageOnClickRestAndroidViewViewOnClickListener == null) {
                    pageOnClickRestAndroidViewViewOnClickListener =
                        OnClickListenerImpl1()
                    mPageOnClickRestAndroidViewViewOnClickListener =
                        pageOnClickRestAndroidViewViewOnClickListener
                }
                pageOnClickRestAndroidViewViewOnClickListener1 =
                    pageOnClickRestAndroidViewViewOnClickListener.setValue(page)

                var pageOnClickBackAndroidViewViewOnClickListener =
                    mPageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener =
                        OnClickListenerImpl()
                    mPageOnClickBackAndroidViewViewOnClickListener =
                        pageOnClickBackAndroidViewViewOnClickListener
                }
                pageOnClickBackAndroidViewViewOnClickListener1 =
                    pageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a value still
        // at its default from above is never written.
        if (dirtyFlags and 0x54L != 0L) {
            NumberBindingAdapter.setAmount(this.editText, vmMMoneyBeanMCountNumGet)
        }
        if (dirtyFlags and 0x60L != 0L) {
            // mboundView1 goes back through navigateBack, and mboundView6 ends the host activity
            // with an OK result.
            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener1)
            this.mboundView6.setOnClickListener(pageOnClickRestAndroidViewViewOnClickListener1)
        }
        if (dirtyFlags and 0x51L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView4, vmNetMoneyValue)
        }
        if (dirtyFlags and 0x58L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView5, vmTaxValue)
        }
        if (dirtyFlags and 0x52L != 0L) {
            TextViewBindingAdapter.setText(title, vmMMoneyBeanMTitleNameGet)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Only message_view is looked up by id. It lands at index 7, the ad view passed to the
            // superclass.
            sViewsWithIds.put(R.id.message_view, 7)
        }
    }

    /**
     * Click handler for mboundView6. It acts on the page stored by setValue, and with no page a
     * click does nothing.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: WageRestFragment? = null
        override fun onClick(view: View) {
            value?.apply {
                val bundle = Bundle()
                val hostActivity: Activity? = activity
                // Returns an OK result to the calling activity and closes it
                if (hostActivity != null && !hostActivity.isFinishing) {
                    val intent = Intent()
                    // The bundle is new and empty, so the result carries no extras.
                    intent.putExtras(bundle)
                    hostActivity.setResult(Activity.RESULT_OK, intent)
                    hostActivity.finish()
                } else {
                    AppLogger.instance.log("IntentUtils activity is null or is finishing")
                }
            }
        }

        /**
         * Returning null for a null page lets executeBindings pass null to setOnClickListener
         * instead of a listener that would ignore clicks.
         */
        fun setValue(value: WageRestFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

    }

    /**
     * Click handler for mboundView1. It calls navigateBack on the stored page and does nothing
     * when no page is set.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: WageRestFragment? = null
        override fun onClick(view: View) {
            value?.apply {
                value?.navigateBack()
            }
        }

        fun setValue(value: WageRestFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

    }

    private var mPageOnClickRestAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private fun onChangeVmNetMoney(
        `object`: MutableLiveData<Float?>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks netMoney dirty. Any other id returns false and causes no rebind.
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

    private fun onChangeVmMMoneyBeanMTitleName(
        `object`: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x2 is read only through mask 0x52, so a title change rewrites the title and nothing
        // else.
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

    private fun onChangeVmMMoneyBeanMCountNum(`object`: ObservableFloat?, fieldId: Int): Boolean {
        // Bit 0x4 passes only the 0x54 and 0x56 masks, so the edit text's amount is the only view
        // rewritten.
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

    private fun onChangeVmTax(
        `object`: MutableLiveData<Float?>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x8 is picked up by mask 0x58, so mboundView5 is the only view rewritten.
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
}
