/*
 * Binds the property result page: it reads six figures from the view model, shows them through
 * NumberBindingAdapter and TextViewBindingAdapter, and wires the back and recalculate views to the
 * page. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind, and
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs are dirty. Slots 0, 2 and 3 watch observable fields on vm.bean and slots 1, 4 and 5
 * watch LiveData on vm; each change arrives through onFieldChange. The two listener classes hold
 * the page and act on it when their views are clicked.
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
import androidx.lifecycle.MutableLiveData
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.property.rest.PropertyRestFragment
import com.ralveza.jisuanqi.module.page.home.property.rest.PropertyRestViewModel
import logging.AppLogger

/**
 * Binds the property result layout. Slots: 0 root, 1 back, 2 title, 3 after-tax (editText),
 * 4 income, 5 tax, 6 taxable income, 7 rate, 8 recalculate, 9 message_view. Dirty bits: 0x1 tax
 * rate, 0x2 after-tax, 0x4 title, 0x8 count, 0x10 tax, 0x20 taxable income, 0x40 vm, 0x80 page,
 * 0x100 full rebind.
 */
class FragmentPropertyResultBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentPropertyResultBinding(
    component,
    view,
    6,
    bindings[3] as TextView,
    bindings[9] as ATNativeAdView,
    bindings[2] as TextView
) {

    /**
     * mapBindings walks the inflated tree and fills the ten slots listed in the class comment;
     * message_view is found through the id in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Created once on first need and reused; later passes only change which page they point at.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickRestAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Starts with every bit set; invalidateAll in init narrows it to 0x100, which every mask in
     * executeBindings includes.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView

    /**
     * Clearing each view's tag after mapping leaves the tag free; the base class has already
     * stored editText and title.
     */
    init {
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
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        title.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs, since 0x100 alone already selects every branch of executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any id other than vm and page, so a caller can tell this layout declares
     * no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.vm -> setVm(variable as PropertyRestViewModel?)
            BR.page -> setPage(variable as PropertyRestFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x40 is in every vm-derived mask (0x141, 0x142, 0x144, 0x148, 0x150, 0x160), so a new vm
     * re-reads all six values and moves all six registrations to it.
     */
    override fun setVm(Vm: PropertyRestViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x80 is tested only by the 0x180 masks, so a new page rewires the two click listeners
     * and re-reads nothing from vm.
     */
    override fun setPage(Page: PropertyRestFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings; slot n marks dirty bit 1 shl n.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slots 0 to 5 exist and only whole-value changes are tracked; for example a change
        // in taxBase, slot 5, sets 1 shl 5 = 0x20. Returning true makes the base class request a
        // rebind.
        if (localFieldId !in 0..5 || fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives mid-pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // When vm, bean or a value is null these defaults reach the views unchanged: 0f for rate
        // and count, null for the other four.
        var taxRate = 0f
        var titleName: String? = null
        var countNum = 0f
        var afterTax: Float? = null
        var tax: Float? = null
        var taxBase: Float? = null
        val vm = mVm
        val page = mPage
        // 0x17f is every bit but the page bit.
        if (dirtyFlags and 0x17fL != 0L) {
            // 0x14d: the values read through bean (rate, title, count), vm and full rebind.
            if (dirtyFlags and 0x14dL != 0L) {
                // bean is read once and shared by the three nested reads, so a null vm or bean
                // gives 0f for rate and count and a null title.
                val bean = vm?.bean
                if (dirtyFlags and 0x141L != 0L) {
                    val vmBeanMTaxRate: ObservableFloat? = bean?.mTaxRate
                    // updateRegistration moves slot 0 to the new observable and drops the listener
                    // on any earlier one, so replacing vm or bean leaves no old subscription
                    // behind.
                    updateRegistration(0, vmBeanMTaxRate)
                    taxRate = vmBeanMTaxRate?.get() ?: 0f
                }
                if (dirtyFlags and 0x144L != 0L) {
                    val vmBeanMTitleName: ObservableField<String>? = bean?.mTitleName
                    updateRegistration(2, vmBeanMTitleName)
                    titleName = vmBeanMTitleName?.get()
                }
                if (dirtyFlags and 0x148L != 0L) {
                    val vmBeanMCountNum: ObservableFloat? = bean?.mCountNum
                    updateRegistration(3, vmBeanMCountNum)
                    countNum = vmBeanMCountNum?.get() ?: 0f
                }
            }
            // LiveData slots go through updateLiveDataRegistration; they are only observed while a
            // lifecycle owner is set on this binding.
            if (dirtyFlags and 0x142L != 0L) {
                val vmAfterTax: MutableLiveData<Float>? = vm?.afterTax
                updateLiveDataRegistration(1, vmAfterTax)
                afterTax = vmAfterTax?.value
            }
            // Example: a new tax value fires slot 4, bit 0x10; this block and the mboundView5
            // update run, while the bean block is skipped because 0x10 and 0x14d share no bit.
            if (dirtyFlags and 0x150L != 0L) {
                val vmTax: MutableLiveData<Float>? = vm?.tax
                updateLiveDataRegistration(4, vmTax)
                tax = vmTax?.value
            }
            if (dirtyFlags and 0x160L != 0L) {
                val vmTaxBase: MutableLiveData<Float>? = vm?.taxBase
                updateLiveDataRegistration(5, vmTaxBase)
                taxBase = vmTaxBase?.value
            }
        }
        var pageOnClickBack: OnClickListenerImpl? = null
        var pageOnClickRest: OnClickListenerImpl1? = null
        // 0x180 means the page changed or everything was invalidated.
        if (dirtyFlags and 0x180L != 0L && page != null) {
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            // setValue returns null for a null page, so a listener is only handed out while it
            // holds a page.
            pageOnClickBack = backListener.setValue(page)
            var restListener = mPageOnClickRestAndroidViewViewOnClickListener
            if (restListener == null) {
                restListener = OnClickListenerImpl1()
                mPageOnClickRestAndroidViewViewOnClickListener = restListener
            }
            pageOnClickRest = restListener.setValue(page)
        }
        // afterTax may still be null here, when vm or its value is null; it is passed on as is.
        if (dirtyFlags and 0x142L != 0L) {
            NumberBindingAdapter.setAmount(this.editText, afterTax)
        }
        // Runs on the same bits as the listener setup above, so the views always get the listeners
        // just computed, or null.
        if (dirtyFlags and 0x180L != 0L) {
            this.mboundView1.setOnClickListener(pageOnClickBack)
            this.mboundView8.setOnClickListener(pageOnClickRest)
        }
        if (dirtyFlags and 0x148L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView4, countNum)
        }
        if (dirtyFlags and 0x150L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView5, tax)
        }
        if (dirtyFlags and 0x160L != 0L) {
            NumberBindingAdapter.setAmount(this.mboundView6, taxBase)
        }
        // The rate goes through setRate, while the other five figures go through setAmount or
        // setText.
        if (dirtyFlags and 0x141L != 0L) {
            NumberBindingAdapter.setRate(this.mboundView7, taxRate)
        }
        if (dirtyFlags and 0x144L != 0L) {
            TextViewBindingAdapter.setText(this.title, titleName)
        }
    }

    /**
     * Back closes the page without a result.
     */
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Written by setValue on each pass that sees the page bit; a null page also removes this
         * listener from its view.
         */
        private var value: PropertyRestFragment? = null

        /**
         * Reached only through a view that got this listener while value was non-null, since
         * setValue returns null otherwise.
         */
        override fun onClick(view: View) {
            value!!.navigateBack()
        }

        /**
         * Returns this only for a non-null page, so executeBindings can install the result
         * directly.
         */
        fun setValue(value: PropertyRestFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Recalculate closes the host activity with RESULT_OK, so the input page clears its form.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PropertyRestFragment? = null

        /**
         * An empty Bundle is attached, so the result carries no data beyond RESULT_OK.
         */
        override fun onClick(view: View) {
            val bundle = Bundle()
            val activity: Activity? = value!!.activity
            // A missing or finishing activity is only logged; no result is set and nothing closes.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.log("IntentUtils activity is null or is finishing")
            }
        }

        /**
         * Same contract as OnClickListenerImpl.setValue: null in, null out, and the page is kept
         * for onClick.
         */
        fun setValue(value: PropertyRestFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Shared by every instance; sIncludes is null because the layout includes no other bound
     * layout.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // message_view has no binding expression, so it is mapped by id into slot 9.
            sViewsWithIds.put(R.id.message_view, 9)
        }
    }
}
