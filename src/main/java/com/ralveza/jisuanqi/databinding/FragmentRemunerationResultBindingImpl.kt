/*
 * Binds the remuneration result screen: values from a view model's bean and its LiveData fields
 * are written into text views, and a page object supplies two click handlers. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock and re-reads only the sources whose bits are
 * set. Slots 0 to 7 tie each observed source to one bit, so onFieldChange and the registrations in
 * executeBindings must use the same numbering. Click listeners are created once, cached in fields
 * and pointed at the current page on each rebind.
 */
package com.ralveza.jisuanqi.databinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.ralveza.jisuanqi.BR
import logging.AppLogger

class FragmentRemunerationResultBindingImpl : FragmentRemunerationResultBinding {
    /**
     * Cached back-button listener, created on the first rebind that has a page and reused
     * afterwards, so a rebind does not allocate a new listener.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Cached listener for the rest action, reused in the same way as the back listener.
     */
    private var mPageOnClickRestAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    
    /**
     * Dirty bits: 0x1 mTaxRate, 0x2 mNecessaryExpense, 0x4 netIncome, 0x8 mTitleName, 0x10
     * mCountNum, 0x20 taxAmount, 0x40 taxBase, 0x80 mTakeOut, 0x100 vm, 0x200 page,
     * 0x400 rebind everything. The constructor's invalidateAll replaces the starting value with
     * 0x400.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Root view at binding index 0; it carries no bound value and is only un-tagged here.
     */
    @NonNull
    private val mboundView0: android.widget.LinearLayout
    
    /**
     * Receives the back listener whenever the vm or page bits (0x600) are set.
     */
    @NonNull
    private val mboundView1: android.widget.ImageView
    
    /**
     * Receives the rest listener under the same 0x600 condition as mboundView1.
     */
    @NonNull
    private val mboundView10: android.widget.TextView
    
    /**
     * Shows mCountNum through setAmount.
     */
    @NonNull
    private val mboundView4: android.widget.TextView
    
    /**
     * Shows the taxAmount LiveData value, which may be null when vm or its value is missing.
     */
    @NonNull
    private val mboundView5: android.widget.TextView
    
    /**
     * Shows mNecessaryExpense.
     */
    @NonNull
    private val mboundView6: android.widget.TextView
    
    /**
     * Shows the taxBase LiveData value.
     */
    @NonNull
    private val mboundView7: android.widget.TextView
    
    /**
     * Shows mTaxRate, the only view filled through setRate.
     */
    @NonNull
    private val mboundView8: android.widget.TextView
    
    /**
     * Shows mTakeOut.
     */
    @NonNull
    private val mboundView9: android.widget.TextView

    /**
     * Finds the 11 tagged views (indices 0 to 10) under root and passes the resulting array to the
     * private constructor.
     */
    constructor(@Nullable bindingComponent: androidx.databinding.DataBindingComponent?, @NonNull root: android.view.View): this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)) {
    }
    
    /**
     * The value 8 is the number of observable slots, matching the cases 0 to 7 in onFieldChange.
     * Indices 3 and 2 go to the superclass's view fields.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>): super(bindingComponent, root, 8,
            bindings[3] as android.widget.TextView,
            bindings[2] as android.widget.TextView) {
        // Clearing each tag after mapBindings has located the view leaves no binding tag on the
        // views.
        this.editText.setTag(null)
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as android.widget.TextView
        this.mboundView10.setTag(null)
        this.mboundView4 = bindings[4] as android.widget.TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as android.widget.TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as android.widget.TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as android.widget.TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as android.widget.TextView
        this.mboundView9.setTag(null)
        this.title.setTag(null)
        // Links the root view to this binding.
        setRootTag(root)
        // Must run last: it sets 0x400, which every mask in executeBindings includes, so the first
        // pass fills every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Only this binding's own bits are checked, since sIncludes is null and there are no
            // child bindings.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not used.
        when (variableId) {
            BR.vm -> {
                setVm(variable as com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationViewModel?)
            }
            BR.page -> {
                setPage(variable as com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment?)
            }
            else -> return false
        }
        return true
    }

    override fun setVm(vm: com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // 0x100 matters in every vm mask (0x5ff, 0x59b, 0x501 and so on), so a new vm re-reads
            // and re-registers all eight sources.
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    override fun setPage(page: com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment?) {
        this.mPage = page
        synchronized(this) {
            // 0x200 only passes the 0x600 test, so a new page rewires the listeners without
            // re-reading any vm values.
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings; the two numberings must stay in step. For example, slot 5 is taxAmount
     * and sets 0x20.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // For example, a taxAmount change arrives as slot 5, sets 0x20, and in executeBindings
        // passes only the 0x520 mask, so only mboundView5 is rewritten.
        when (localFieldId) {
            0 -> {
                return onChangeVmMMoneyBeanMTaxRate(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
            1 -> {
                return onChangeVmMMoneyBeanMNecessaryExpense(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
            2 -> {
                return onChangeVmNetIncome(`object` as androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId)
            }
            3 -> {
                return onChangeVmMMoneyBeanMTitleName(`object` as androidx.databinding.ObservableField<kotlin.String>?, fieldId)
            }
            4 -> {
                return onChangeVmMMoneyBeanMCountNum(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
            5 -> {
                return onChangeVmTaxAmount(`object` as androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId)
            }
            6 -> {
                return onChangeVmTaxBase(`object` as androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId)
            }
            7 -> {
                return onChangeVmMMoneyBeanMTakeOut(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
        }
        // An unknown slot returns false, and no rebind is requested.
        return false
    }
    private fun onChangeVmMMoneyBeanMTaxRate(MObj: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
        // fieldId 0 means the whole observable changed, as ObservableFloat, ObservableField and
        // LiveData report it. Other ids return false and leave the flags untouched.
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
    private fun onChangeVmMMoneyBeanMNecessaryExpense(MObj: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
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
    private fun onChangeVmNetIncome(vmNetIncome: androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId: Int): Boolean {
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
    private fun onChangeVmMMoneyBeanMTitleName(MObj: androidx.databinding.ObservableField<kotlin.String>?, fieldId: Int): Boolean {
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
    private fun onChangeVmMMoneyBeanMCountNum(MObj: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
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
    private fun onChangeVmTaxAmount(vmTaxAmount: androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId: Int): Boolean {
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
    private fun onChangeVmTaxBase(vmTaxBase: androidx.lifecycle.MutableLiveData<kotlin.Float>?, fieldId: Int): Boolean {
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
    private fun onChangeVmMMoneyBeanMTakeOut(MObj: androidx.databinding.ObservableFloat?, fieldId: Int): Boolean {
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
        var flags = 0L
        synchronized(this) {
            // Copying the flags and resetting them to 0 under the lock means that a change
            // arriving while views are updated sets fresh bits and causes another pass instead of
            // being lost.
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmMoneyBeanTitleName: kotlin.String? = null
        // Primitive defaults stay 0f when vm, the bean or the field is null, and that zero is what
        // setAmount or setRate then receives.
        var vmMoneyBeanTaxRate = 0f
        var vmTaxBaseGetValue: kotlin.Float? = null
        var vmMoneyBeanNecessaryExpense = 0f
        var vmMoneyBeanCountNum = 0f
        var vmMoneyBeanTakeOut = 0f
        var vmTaxAmountGetValue: kotlin.Float? = null
        var vmNetIncomeGetValue: kotlin.Float? = null
        val pageOnClickRestAndroidViewViewOnClickListener: OnClickListenerImpl1?
        val pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl?
        val vm = mVm
        val page = mPage

        // 0x5ff covers every vm-derived bit plus 0x400. A page-only change (0x200) skips all
        // reads.
        if ((flags and 0x5ffL) != 0L) {


                // 0x59b joins the five bean bits (0x1, 0x2, 0x8, 0x10, 0x80) with vm and
                // rebind-all, so the bean is fetched only when one of its fields or vm changed.
                if ((flags and 0x59bL) != 0L) {
                    // read vm.moneyBean
                    val vmM = vm?.bean

                        if ((flags and 0x501L) != 0L) {

                                // read MObj.mTaxRate
                                val vmMTaxRate = vmM?.mTaxRate
                                // Registering again on each pass keeps slot 0 bound to the field
                                // currently found on the bean. A null argument leaves nothing
                                // observed in that slot.
                                updateRegistration(0, vmMTaxRate)
                                if (vmMTaxRate != null) {
                                    vmMoneyBeanTaxRate = vmMTaxRate.get()
                                }
                        }
                        if ((flags and 0x502L) != 0L) {

                                // read MObj.mNecessaryExpense
                                val vmMNecessaryExpense = vmM?.mNecessaryExpense
                                updateRegistration(1, vmMNecessaryExpense)
                                if (vmMNecessaryExpense != null) {
                                    vmMoneyBeanNecessaryExpense = vmMNecessaryExpense.get()
                                }
                        }
                        if ((flags and 0x508L) != 0L) {

                                // read MObj.mTitleName
                                val vmMTitleName = vmM?.mTitleName
                                updateRegistration(3, vmMTitleName)
                                if (vmMTitleName != null) {
                                    vmMoneyBeanTitleName = vmMTitleName.get()
                                }
                        }
                        if ((flags and 0x510L) != 0L) {

                                // read MObj.mCountNum
                                val vmMCountNum = vmM?.mCountNum
                                updateRegistration(4, vmMCountNum)
                                if (vmMCountNum != null) {
                                    vmMoneyBeanCountNum = vmMCountNum.get()
                                }
                        }
                        if ((flags and 0x580L) != 0L) {

                                // read MObj.mTakeOut
                                val vmMTakeOut = vmM?.mTakeOut
                                updateRegistration(7, vmMTakeOut)
                                if (vmMTakeOut != null) {
                                    vmMoneyBeanTakeOut = vmMTakeOut.get()
                                }
                        }
                }
                // LiveData sources register with updateLiveDataRegistration, which needs a
                // lifecycle owner on the binding before changes are delivered.
                if ((flags and 0x520L) != 0L) {


                    // read vm.taxAmount
                    val vmTaxAmount = vm?.taxAmount
                    updateLiveDataRegistration(5, vmTaxAmount)
                    // read vm.taxAmount.getValue()
                    vmTaxAmountGetValue = vmTaxAmount?.value
                }
                if ((flags and 0x540L) != 0L) {


                    // read vm.taxBase
                    val vmTaxBase = vm?.taxBase
                    updateLiveDataRegistration(6, vmTaxBase)
                    // read vm.taxBase.getValue()
                    vmTaxBaseGetValue = vmTaxBase?.value
                }
                if ((flags and 0x504L) != 0L) {


                    // read vm.netIncome
                    val vmNetIncome = vm?.netIncome
                    updateLiveDataRegistration(2, vmNetIncome)
                    // read vm.netIncome.getValue()
                    vmNetIncomeGetValue = vmNetIncome?.value
                }
        }
        // With no page, both listeners become null, so the views below get their click listeners
        // cleared.
        if ((flags and 0x600L) != 0L && page != null) {



                // read page.onClickBack(android.view.View)
                var backListener = mPageOnClickBackAndroidViewViewOnClickListener
                if (backListener == null) {
                    backListener = OnClickListenerImpl()
                    mPageOnClickBackAndroidViewViewOnClickListener = backListener
                }
                // setValue returns the listener itself here, because page is non-null inside this
                // branch.
                pageOnClickBackAndroidViewViewOnClickListener = backListener.setValue(page)
                // read page.onClickRest(android.view.View)
                var restListener = mPageOnClickRestAndroidViewViewOnClickListener
                if (restListener == null) {
                    restListener = OnClickListenerImpl1()
                    mPageOnClickRestAndroidViewViewOnClickListener = restListener
                }
                pageOnClickRestAndroidViewViewOnClickListener = restListener.setValue(page)
        } else {
                pageOnClickRestAndroidViewViewOnClickListener = null
                pageOnClickBackAndroidViewViewOnClickListener = null
        }
        // The view updates below each use the mask of the one source they show, so a single change
        // touches one view.
        if ((flags and 0x504L) != 0L) {

            adapter.NumberBindingAdapter.setAmount(this.editText, vmNetIncomeGetValue)
        }
        // Listeners are attached only when the vm or page bits are set. For example, a bare 0x200
        // from setPage reaches this block.
        if ((flags and 0x600L) != 0L) {

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener)
            this.mboundView10.setOnClickListener(pageOnClickRestAndroidViewViewOnClickListener)
        }
        if ((flags and 0x510L) != 0L) {

            adapter.NumberBindingAdapter.setAmount(this.mboundView4, vmMoneyBeanCountNum)
        }
        if ((flags and 0x520L) != 0L) {

            adapter.NumberBindingAdapter.setAmount(this.mboundView5, vmTaxAmountGetValue)
        }
        if ((flags and 0x502L) != 0L) {

            adapter.NumberBindingAdapter.setAmount(this.mboundView6, vmMoneyBeanNecessaryExpense)
        }
        if ((flags and 0x540L) != 0L) {

            adapter.NumberBindingAdapter.setAmount(this.mboundView7, vmTaxBaseGetValue)
        }
        if ((flags and 0x501L) != 0L) {

            // Tax rate goes through setRate; every other numeric view uses setAmount.
            adapter.NumberBindingAdapter.setRate(this.mboundView8, vmMoneyBeanTaxRate)
        }
        if ((flags and 0x580L) != 0L) {

            adapter.NumberBindingAdapter.setAmount(this.mboundView9, vmMoneyBeanTakeOut)
        }
        if ((flags and 0x508L) != 0L) {

            // The title text is set through the standard adapter, and a null title goes through
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmMoneyBeanTitleName)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        /**
         * The page whose activity is finished on click. setValue replaces it on each rebind.
         */
        private var value: com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment? = null
        fun setValue(value: com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment?): OnClickListenerImpl1? {
            this.value = value
            // Returning null for a null page lets a caller clear a view's listener with the same
            // call.
            return if (value == null) null else this
        }
        override fun onClick(arg0: android.view.View) {
            // Assumes setValue was called with a non-null page, which the page != null guard in
            // executeBindings ensures before this listener is attached.
            val page = value!!
            // Finish the host activity with RESULT_OK and an empty extras bundle
            val bundle = Bundle()
            val activity: Activity? = page.activity
            // When the activity is missing or already finishing, no result is set and the case is
            // logged instead.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.Companion.log("IntentUtils activity is null or is finishing")
            }
        }
    }
    class OnClickListenerImpl : android.view.View.OnClickListener{
        /**
         * The page that receives navigateBack when the view is clicked.
         */
        private var value: com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment? = null
        fun setValue(value: com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment?): OnClickListenerImpl? {
            this.value = value
            // Same null handling as OnClickListenerImpl1.setValue.
            return if (value == null) null else this
        }
        override fun onClick(arg0: android.view.View) {
            // Delegates the whole action to the page's navigateBack.
            value!!.navigateBack()
        }
    }
    companion object {
        @Nullable
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
