/*
 * Binds the wage input screen's layout to a Wage2ViewModel and a Wage2Fragment, using the androidx
 * data binding scheme of dirty bits and deferred rebinds. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers and reads only the LiveData whose bits are set, and pushes the
 * values into the views. Two inverse listeners write the two edit fields back into the view model,
 * which makes those fields two-way. Click listeners are cached per binding and pointed at the
 * current fragment, where they check input, navigate, or show tip dialogs.
 */
package com.ralveza.jisuanqi.databinding

import adapter.NumberBindingAdapter

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.BaseFragment
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.data.bean.OtherBean
import com.ralveza.jisuanqi.module.help.TipDialogConfigurator
import com.ralveza.jisuanqi.module.page.home.wage2.DelayedPickerShower
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2Fragment
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2ViewModel
import com.ralveza.jisuanqi.module.page.home.wage2.other.OtherFragment
import com.ralveza.jisuanqi.module.page.home.wage2.rest.Wage2RestFragment
import com.ralveza.jisuanqi.module.view.MyEditText

import kotlinx.coroutines.launch

import dialog.DialogHelper
import util.MessageUtils
import router.RouteBuilder

/**
 * The super call receives 6 as the number of local observable slots, which are the LiveData ids 0
 * to 5 routed in onFieldChange. It also receives the views at slots 3, 11 and 2 of the mapped
 * array as the base class's view fields, and this class reads two of them as editText and title.
 */
class FragmentWage2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    FragmentWage2Binding(
        bindingComponent,
        root,
        6,
        bindings[3] as MyEditText,
        bindings[11] as ATNativeAdView,
        bindings[2] as TextView
    ) {
    /**
     * Bit layout: 1 inputText, 2 countMoney, 4 titleName, 8 hasInput, 16 anyMoney, 32 periods, 64
     * new vm, 128 new page, 256 full refresh. The value starts as -1, with every bit set, until
     * init's invalidateAll replaces it with 256. Every read and write of it in this class happens
     * inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    /**
     * Each view is kept by its slot in the array filled by mapBindings, so the number in the name
     * is that slot.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: MyEditText
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * This inverse binding for editText copies the typed text into vm.inputText. It does nothing
     * while no view model is set.
     */
    private val editTextandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(editText)
                val vm = mVm
                if (vm != null) {
                    val inputText = vm.inputText
                    inputText?.value = text
                }
            }
        }
    /**
     * Same as above for mboundView7, but the text goes into vm.anyMoney.
     */
    private val mboundView7androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(mboundView7)
                val vm = mVm
                if (vm != null) {
                    val anyMoney = vm.anyMoney
                    anyMoney?.value = text
                }
            }
        }
    /**
     * Each listener is created the first time executeBindings needs it and reused afterwards. Only
     * the fragment held inside it is swapped through setValue.
     */
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private var mPageShowPickerAndroidViewViewOnClickListener: OnClickListenerImpl3? =
        null
    private var mPageOnClickShowWindow1AndroidViewViewOnClickListener: OnClickListenerImpl4? =
        null
    private var mPageOnClickShowWindow2AndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null
    private var mPageOnClickShowWindow3AndroidViewViewOnClickListener: OnClickListenerImpl5? =
        null
    private var mPageOnclickOtherPageAndroidViewViewOnClickListener: OnClickListenerImpl6? =
        null

    /**
     * Clearing the tags drops the markers that mapBindings used to find these views. setRootTag
     * ties this binding to the root view, and invalidateAll schedules the first full bind.
     */
    init {
        editText.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as MyEditText
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks the root's view tree and fills a 12-slot array from the layout tags and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Any set bit counts as pending, including the initial full-refresh bit 256.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Setting 256 alone is enough for a full pass because every mask tested in executeBindings
     * includes it, for example 321 = 256 + 64 + 1. The assignment overwrites instead of ORing, and
     * any earlier bits are covered by that pass anyway.
     */
    public override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 256 }
        requestRebind()
    }

    /**
     * Only BR.vm and BR.page are accepted, and any other id returns false. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(variable as Wage2ViewModel?)
            return true
        }
        if (BR.page != variableId) {
            return false
        }
        setPage(variable as Wage2Fragment?)
        return true
    }

    /**
     * Bit 64 is part of every LiveData mask, so the next pass re-registers all six LiveData on the
     * new view model and rereads them.
     */
    public override fun setVm(vm: Wage2ViewModel?) {
        mVm = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 64 }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 128 only affects the click listeners, which the next pass points at the new fragment.
     * The view model values are left alone.
     */
    public override fun setPage(page: Wage2Fragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 128 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The local id is the one passed to updateLiveDataRegistration in executeBindings: 0
     * inputText, 1 countMoney, 2 titleName, 3 hasInput, 4 anyMoney, 5 periods. Returning true
     * means a bit was set and a rebind is needed.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmInputText(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeVmCountMoney(`object` as MutableLiveData<Float?>?, fieldId)
            2 -> return onChangeVmTitleName(`object` as MutableLiveData<String?>?, fieldId)
            3 -> return onChangeVmHasInput(`object` as MutableLiveData<Boolean?>?, fieldId)
            4 -> return onChangeVmAnyMoney(`object` as MutableLiveData<String?>?, fieldId)
            5 -> return onChangeVmPeriods(`object` as MutableLiveData<String?>?, fieldId)
            else -> return false
        }
    }

    /**
     * A LiveData observer reports its change with fieldId 0, and any other id is ignored. The five
     * handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeVmInputText(vmInputText: MutableLiveData<String?>?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeVmCountMoney(vmCountMoney: MutableLiveData<Float?>?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeVmTitleName(vmTitleName: MutableLiveData<String?>?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeVmHasInput(vmHasInput: MutableLiveData<Boolean?>?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeVmAnyMoney(vmAnyMoney: MutableLiveData<String?>?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangeVmPeriods(vmPeriods: MutableLiveData<String?>?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var onclickListenerImpl2: OnClickListenerImpl2?
        var onclickListenerImpl4: OnClickListenerImpl4?
        var onclickListenerImpl3: OnClickListenerImpl3?
        var onclickListenerImpl: OnClickListenerImpl?
        var onclickListenerImpl1: OnClickListenerImpl1?
        var onclickListenerImpl5: OnClickListenerImpl5?
        var onclickListenerImpl6: OnClickListenerImpl6?
        var periodsIsNull = false
        // This stays null unless the periods bit is set.
        var text: String? = null
        val vmMInputText: String?
        val vmCountMoneyGetValue: Float?
        val vmMTitleName: String?
        val vmHasInputGetValue: Boolean
        val vmMAnyMoney: String?
        val vmPeriodsGetValue: String?
        val vm = mVm
        val page = mPage
        // 383 = 256 + 64 + 32 + 16 + 8 + 4 + 2 + 1, which covers any LiveData bit, a new vm or a
        // full refresh. Each inner mask is 256 + 64 plus one LiveData bit, so a vm change rereads
        // all six values.
        if ((dirtyFlags and 383) != 0L) {
            if ((dirtyFlags and 321) != 0L) {
                val datVmMInputText: LiveData<*>? = if (vm != null) vm.inputText else null
                // Registering id 0 again moves the observer from the previous LiveData to the
                // current one. A null LiveData, as with no vm, only removes the old observer.
                updateLiveDataRegistration(0, datVmMInputText)
                vmMInputText = if (datVmMInputText != null) datVmMInputText.value as String? else null
            } else {
                vmMInputText = null
            }
            if ((dirtyFlags and 322) != 0L) {
                val vmCountMoney: LiveData<*>? = if (vm != null) vm.countMoney else null
                updateLiveDataRegistration(1, vmCountMoney)
                vmCountMoneyGetValue = if (vmCountMoney != null) vmCountMoney.value as Float? else null
            } else {
                vmCountMoneyGetValue = null
            }
            if ((dirtyFlags and 324) != 0L) {
                val datVmMTitleName: LiveData<*>? = if (vm != null) vm.titleName else null
                updateLiveDataRegistration(2, datVmMTitleName)
                vmMTitleName = if (datVmMTitleName != null) datVmMTitleName.value as String? else null
            } else {
                vmMTitleName = null
            }
            if ((dirtyFlags and 328) != 0L) {
                val vmHasInput: LiveData<*>? = if (vm != null) vm.hasInput else null
                updateLiveDataRegistration(3, vmHasInput)
                // safeUnbox turns a null Boolean into false, so the action view stays disabled
                // until hasInput holds true.
                vmHasInputGetValue = ViewDataBinding.safeUnbox(
                    if (vmHasInput != null) vmHasInput.value as Boolean? else null
                )
            } else {
                vmHasInputGetValue = false
            }
            if ((dirtyFlags and 336) != 0L) {
                val datVmMAnyMoney: LiveData<*>? = if (vm != null) vm.anyMoney else null
                updateLiveDataRegistration(4, datVmMAnyMoney)
                vmMAnyMoney = if (datVmMAnyMoney != null) datVmMAnyMoney.value as String? else null
            } else {
                vmMAnyMoney = null
            }
            if ((dirtyFlags and 352) != 0L) {
                val vmPeriods: LiveData<*>? = if (vm != null) vm.periods else null
                updateLiveDataRegistration(5, vmPeriods)
                vmPeriodsGetValue = if (vmPeriods != null) vmPeriods.value as String? else null
                if (vmPeriodsGetValue == null) {
                    periodsIsNull = true
                }
                // Marks which branch of the default period text is taken
                dirtyFlags = dirtyFlags or (if (periodsIsNull) 1024L else 512L)
            } else {
                vmPeriodsGetValue = null
            }
        } else {
            // Nothing vm-related is pending, for example when only page bit 128 is set. These
            // placeholders are never shown, because each view update below is skipped by its own
            // mask.
            vmMInputText = null
            vmCountMoneyGetValue = null
            vmMTitleName = null
            vmHasInputGetValue = false
            vmMAnyMoney = null
            vmPeriodsGetValue = null
        }
        // 384 = 256 + 128. When neither bit is set, these nulls are never applied, because the
        // setOnClickListener block below runs under the same mask. With a null page, the views
        // instead get null listeners, which removes their click handling.
        if ((dirtyFlags and 384) == 0L || page == null) {
            onclickListenerImpl2 = null
            onclickListenerImpl4 = null
            onclickListenerImpl3 = null
            onclickListenerImpl = null
            onclickListenerImpl1 = null
            onclickListenerImpl5 = null
            onclickListenerImpl6 = null
        } else {
            // The same create-once, then reuse-and-rebind steps repeat for each of the seven
            // listeners.
            if (mPageOnClickActionAndroidViewViewOnClickListener == null) {
                onclickListenerImpl = OnClickListenerImpl()
                mPageOnClickActionAndroidViewViewOnClickListener = onclickListenerImpl
            } else {
                onclickListenerImpl = mPageOnClickActionAndroidViewViewOnClickListener
            }
            // setValue returns null for a null page. page is non-null in this branch, so the !!
            // holds.
            onclickListenerImpl = onclickListenerImpl!!.setValue(page)
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                onclickListenerImpl1 = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = onclickListenerImpl1
            } else {
                onclickListenerImpl1 = mPageOnClickBackAndroidViewViewOnClickListener
            }
            onclickListenerImpl1 = onclickListenerImpl1!!.setValue(page)
            if (mPageOnClickShowWindow2AndroidViewViewOnClickListener == null) {
                onclickListenerImpl2 = OnClickListenerImpl2()
                mPageOnClickShowWindow2AndroidViewViewOnClickListener = onclickListenerImpl2
            } else {
                onclickListenerImpl2 = mPageOnClickShowWindow2AndroidViewViewOnClickListener
            }
            onclickListenerImpl2 = onclickListenerImpl2!!.setValue(page)
            if (mPageShowPickerAndroidViewViewOnClickListener == null) {
                onclickListenerImpl3 = OnClickListenerImpl3()
                mPageShowPickerAndroidViewViewOnClickListener = onclickListenerImpl3
            } else {
                onclickListenerImpl3 = mPageShowPickerAndroidViewViewOnClickListener
            }
            onclickListenerImpl3 = onclickListenerImpl3!!.setValue(page)
            if (mPageOnClickShowWindow1AndroidViewViewOnClickListener == null) {
                onclickListenerImpl4 = OnClickListenerImpl4()
                mPageOnClickShowWindow1AndroidViewViewOnClickListener = onclickListenerImpl4
            } else {
                onclickListenerImpl4 = mPageOnClickShowWindow1AndroidViewViewOnClickListener
            }
            onclickListenerImpl4 = onclickListenerImpl4!!.setValue(page)
            if (mPageOnClickShowWindow3AndroidViewViewOnClickListener == null) {
                onclickListenerImpl5 = OnClickListenerImpl5()
                mPageOnClickShowWindow3AndroidViewViewOnClickListener = onclickListenerImpl5
            } else {
                onclickListenerImpl5 = mPageOnClickShowWindow3AndroidViewViewOnClickListener
            }
            onclickListenerImpl5 = onclickListenerImpl5!!.setValue(page)
            if (mPageOnclickOtherPageAndroidViewViewOnClickListener == null) {
                onclickListenerImpl6 = OnClickListenerImpl6()
                mPageOnclickOtherPageAndroidViewViewOnClickListener = onclickListenerImpl6
            } else {
                onclickListenerImpl6 = mPageOnclickOtherPageAndroidViewViewOnClickListener
            }
            onclickListenerImpl6 = onclickListenerImpl6!!.setValue(page)
        }
        // Example: periods "12" shows "12期", and a null periods shows "1期".
        if ((dirtyFlags and 352) != 0L) {
            // A null periods shows as "1" before being combined with "期". An empty string is
            // passed through unchanged.
            text = (if (periodsIsNull) "1" else vmPeriodsGetValue) + "期"
        }
        if ((dirtyFlags and 321) != 0L) {
            // inputText is written into editText only when it or the vm changed. Together with the
            // inverse listener, this keeps the field and inputText in step.
            TextViewBindingAdapter.setText(editText, vmMInputText)
        }
        // The watchers are attached only on a full refresh, not on every rebind. setTextWatcher
        // replaces the watcher it set earlier on the same view, so repeated full refreshes do not
        // stack watchers.
        if ((dirtyFlags and 256) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                editText,
                null,
                null,
                null,
                editTextandroidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView7,
                null,
                null,
                null,
                mboundView7androidTextAttrChanged
            )
        }
        // View to action: mboundView1 goes back, mboundView10 submits, mboundView4/6/8 show tip
        // dialogs, mboundView5 opens the picker, and mboundView9 opens OtherFragment.
        if ((dirtyFlags and 384) != 0L) {
            mboundView1.setOnClickListener(onclickListenerImpl1)
            mboundView10.setOnClickListener(onclickListenerImpl)
            mboundView4.setOnClickListener(onclickListenerImpl4)
            mboundView5.setOnClickListener(onclickListenerImpl3)
            mboundView6.setOnClickListener(onclickListenerImpl2)
            mboundView8.setOnClickListener(onclickListenerImpl5)
            mboundView9.setOnClickListener(onclickListenerImpl6)
        }
        if ((dirtyFlags and 328) != 0L) {
            // The submit view is clickable only while hasInput is true. OnClickListenerImpl still
            // checks the input on its own.
            mboundView10.isEnabled = vmHasInputGetValue
        }
        if ((dirtyFlags and 352) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, text)
        }
        if ((dirtyFlags and 336) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, vmMAnyMoney)
        }
        if ((dirtyFlags and 322) != 0L) {
            // countMoney goes to NumberBindingAdapter as a Float?, which is null when the LiveData
            // is missing or empty.
            NumberBindingAdapter.setAmount(mboundView9, vmCountMoneyGetValue)
        }
        if ((dirtyFlags and 324) != 0L) {
            TextViewBindingAdapter.setText(title, vmMTitleName)
        }
    }

    /**
     * Submit action: it checks inputText, fills the fragment's moneyBean from the view model, and
     * opens Wage2RestFragment. Trace: inputText "2500", anyMoney "", countMoney null, no date
     * selected gives mCountNum 2500.0, mAnyMoney 0.0, mOtherMoney 0.0 and mTime 1.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: Wage2Fragment? = null

        /**
         * Returning null for a null fragment lets executeBindings attach a null listener.
         * Otherwise the same instance is returned.
         */
        fun setValue(value: Wage2Fragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val page = value
            // A null or unparsable inputText (such as "" or ".") counts as 0.0, which fails the > 0
            // check below and shows the error toast.
            val amount =
                if (page!!.viewModel.inputText.value == null) java.lang.Float.valueOf(0.0f) else java.lang.Float.valueOf(
                    page.viewModel.inputText.value!!.toFloatOrNull() ?: 0.0f
                )
            val inputText = page.viewModel.inputText.value
            // Both tests are needed: "0" or "-5" is non-empty but fails amount > 0, and reaches
            // the toast.
            if (!inputText.isNullOrEmpty() && amount > 0.0f) {
                page.moneyBean.mTitleName.set(page.viewModel.titleName.value)
                page.moneyBean.mCountNum.set(amount)
                // findLast takes the last entry whose mSelect is true, so if several are selected,
                // the one latest in list order supplies mTime.
                if (page.viewModel.dateList.findLast { it.mSelect.get() } != null) {
                    page.moneyBean.mTime = (page.viewModel.dateList.findLast { it.mSelect.get() })!!.mIndex
                } else {
                    page.moneyBean.mTime = 1
                }
                // Missing or unparsable amounts (such as ".") are stored as 0.0 rather than null, for
                // both anyMoney and otherMoney.
                page.moneyBean.mAnyMoney =
                    if (page.viewModel.anyMoney.value.isNullOrEmpty()) java.lang.Float.valueOf(0.0f) else java.lang.Float.valueOf(
                        page.viewModel.anyMoney.value!!.toFloatOrNull() ?: 0.0f
                    )
                // A countMoney without a value is stored as 0.0.
                page.moneyBean.mOtherMoney = page.viewModel.countMoney.value ?: 0.0f
                val bean: MoneyBean = page.moneyBean
                // The fragment's moneyBean goes under the key "bean" to the Wage2RestFragment
                // being started. The return skips the toast.
                val route = RouteBuilder(page)
                route.put("bean", bean)
                route.start(Wage2RestFragment::class.java)
                return
            }
            // This is reached when inputText is null, empty, or parses to zero or less.
            MessageUtils.showToast(page, "输入数据有误")
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: Wage2Fragment? = null

        fun setValue(value: Wage2Fragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The !! holds for bound listeners, because executeBindings attaches a listener only after
         * setValue has given it a non-null page.
         */
        override fun onClick(view: View) {
            val page: BaseFragment = this.value!!
            page.navigateBack()
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: Wage2Fragment? = null

        fun setValue(value: Wage2Fragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Shows a tip dialog on the fragment's activity with a fixed text about social insurance,
         * titled with the current titleName. Through the string template, a null titleName becomes
         * the text "null".
         */
        override fun onClick(view: View) {
            value!!.apply {
                val activity: FragmentActivity = requireActivity()
                val titleName = "${viewModel.titleName.value}"
                val message =
                    "社会保险是指具有一定劳动关系的劳动者因各种原因丧失劳动能力或者暂时中断劳动，即遇到因年老、疾病、失业、工伤、生育等劳动风险时，本人及家庭从国家和社会获得物质帮助的一种法律制度。 我国目前开展的社会保险主要包括养老保险、失业保险、医疗保险、工伤保险、生育保险五种。"
                DialogHelper.create(
                    TipDialogConfigurator(
                        message,
                        titleName
                    )
                ).show(activity)
            }
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: Wage2Fragment? = null

        fun setValue(value: Wage2Fragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The view model's launch receives a DelayedPickerShower built from the clicked view and
         * the fragment, which runs the picker display in whatever way that class defines.
         */
        override fun onClick(view: View) {
            value!!.apply {
                viewModel.launch(block = DelayedPickerShower(view, this))
            }
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: Wage2Fragment? = null

        fun setValue(value: Wage2Fragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Same dialog steps as OnClickListenerImpl2, here with a fixed text explaining the number
         * of paid periods in the year.
         */
        override fun onClick(view: View) {
            value!!.apply {
                val activity: FragmentActivity = requireActivity()
                val titleName = "${viewModel.titleName.value}"
                val message = "今年总共获得报酬的总期数(也就是拿取了几个月的工资)"
                DialogHelper.create(
                    TipDialogConfigurator(
                        message,
                        titleName
                    )
                ).show(activity)
            }
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: Wage2Fragment? = null

        fun setValue(value: Wage2Fragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Same dialog steps again, with a fixed text describing the special additional deductions.
         */
        override fun onClick(view: View) {
            value!!.apply {
                val activity: FragmentActivity = requireActivity()
                val titleName = "${viewModel.titleName.value}"
                val message = "个人所得税专项附加扣除（个税专项附加扣除），是指个人所得税法规定的子女教育、继续教育、大病医疗、住房贷款利息、住房租金和赡养老人、婴幼儿照护等七项专项附加扣除，是落实2018年修订的个人所得税法的配套措施之一。"
                DialogHelper.create(
                    TipDialogConfigurator(
                        message,
                        titleName
                    )
                ).show(activity)
            }
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: Wage2Fragment? = null

        fun setValue(value: Wage2Fragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Opens OtherFragment with a fixed name under "name" and the fragment's otherBean under
         * "bean". The bean may be null, since the field is typed OtherBean?.
         */
        override fun onClick(view: View) {
            value!!.apply {
                val bean: OtherBean? = otherBean
                val name = "专项附加扣除"
                val route = RouteBuilder(this)
                route.put("name", name)
                route.put("bean", bean)
                route.start(OtherFragment::class.java)
            }
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings gets null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * R.id.messgae_view is mapped to slot 11. That view has an id but no binding expression,
         * and the constructor passes it to the base class as the ATNativeAdView.
         */
        init {
            sViewsWithIds.put(R.id.messgae_view, 11)
        }
    }
}
