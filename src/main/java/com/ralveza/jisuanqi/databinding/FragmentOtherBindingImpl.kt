/*
 * Connects a 40-view fragment layout to two sources: an OtherViewModel, whose otherBean holds
 * observable counts, amounts and 1-based selections, and an OtherFragment page that receives user
 * actions. Model changes arrive through onFieldChange under a local id and set one bit in
 * mDirtyFlags. The next executeBindings then reads only the fields whose bits are set and pushes
 * those values into their views. User actions flow the other way: checkbox changes and plus/minus
 * clicks pass through numbered adapters to the page's applySelection, increment and decrement,
 * while two edit fields write their text straight into the bean. Until setVm and setPage are
 * called, views show zero, false or null defaults and user events are dropped.
 */
package com.ralveza.jisuanqi.databinding

import adapter.NumberBindingAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.CheckedChangeAdapter
import app.ui.callbacks.ClickAdapter
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.data.bean.OtherBean
import com.ralveza.jisuanqi.module.help.TipDialogConfigurator
import com.ralveza.jisuanqi.module.page.home.wage2.other.OtherFragment
import com.ralveza.jisuanqi.module.page.home.wage2.other.OtherViewModel
import com.ralveza.jisuanqi.module.view.MyEditText
import dialog.DialogHelper
import logging.AppLogger
import helper.ViewAlphaHelper

/**
 * The base class receives 19 as the count of local field ids, which matches ids 0 to 18 used by
 * updateRegistration and onFieldChange, along with the views in slots 8, 9 and 2. Every other slot
 * is held in an mboundView field here. Implementing both callback interfaces lets the ClickAdapter
 * and CheckedChangeAdapter objects built in init route each event back to this binding by number.
 */
class FragmentOtherBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    varargs: Array<Any?>
) : FragmentOtherBinding(bindingComponent, root, 19, varargs[8] as CheckBox, varargs[9] as CheckBox, varargs[2] as TextView), ClickAdapter.ClickCallback, CheckedChangeAdapter.CheckedChangeCallback {

    /**
     * This is the public entry point. mapBindings walks the root and fills a 40-slot array indexed
     * by each view's binding number, and the private constructor then casts the slots by position.
     * If a layout change gives a slot a different view type, the matching cast fails with
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds)
    )

    /**
     * Page click listeners are created on the first bind that has a non-null page and are reused
     * after that. The Impl suffix does not follow the window number: ShowWindow1 uses
     * OnClickListenerImpl8, ShowWindow2 uses OnClickListenerImpl1, Back uses OnClickListenerImpl6,
     * and so on. Check the field type before editing a given dialog.
     */
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickShowWindow1AndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    private var mPageOnClickShowWindow2AndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickShowWindow3AndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickShowWindow4AndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickShowWindow5AndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickShowWindow6AndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickShowWindow7AndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * This is the view-to-model half of the EditText in slot 27. The text watcher installed on
     * first bind calls it on every edit, and it stores the current text into mShanYangLaoRenNum.
     * If the vm, its bean or that field is null, the edit is not stored and the model stays as it
     * was. The stored change then sets bit 0x8, and the later setText back into the same view
     * skips the write when the text already matches, so typing does not loop.
     */
    private val mboundView27androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView27)
        val vm = mVm
        if (vm != null) {
            val otherBean = vm.otherBean
            if (otherBean != null) {
                val mShanYangLaoRenNum = otherBean.mShanYangLaoRenNum
                if (mShanYangLaoRenNum != null) {
                    mShanYangLaoRenNum.set(textString)
                }
            }
        }
    }
    /**
     * Follows the same pattern for the MyEditText in slot 30, writing into mDaBingYiLaoNum. That
     * field's change sets bit 0x100 and comes back to the view through the matching setText near
     * the end of executeBindings.
     */
    private val mboundView30androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView30)
        val vm = mVm
        if (vm != null) {
            val otherBean = vm.otherBean
            if (otherBean != null) {
                val mDaBingYiLaoNum = otherBean.mDaBingYiLaoNum
                if (mDaBingYiLaoNum != null) {
                    mDaBingYiLaoNum.set(textString)
                }
            }
        }
    }

    // Bits 0x1-0x40000 track the observed fields, 0x80000 the vm, 0x100000 the page, 0x200000 the first bind.
    private var mDirtyFlags: Long = -1L
    /**
     * Each view is held by its slot number, and slot 0 is the root FrameLayout. Which value lands
     * in which slot is fixed in executeBindings; for example, slot 38 shows mCountMoney and slot 4
     * shows mZiNV.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: CheckBox
    private val mboundView13: CheckBox
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: CheckBox
    private val mboundView17: CheckBox
    private val mboundView18: CheckBox
    private val mboundView19: TextView
    private val mboundView20: TextView
    private val mboundView21: CheckBox
    private val mboundView22: CheckBox
    private val mboundView23: TextView
    private val mboundView24: TextView
    private val mboundView25: CheckBox
    private val mboundView26: CheckBox
    private val mboundView27: EditText
    private val mboundView28: TextView
    private val mboundView29: TextView
    private val mboundView3: TextView
    private val mboundView30: MyEditText
    private val mboundView31: TextView
    private val mboundView32: TextView
    private val mboundView33: TextView
    private val mboundView34: TextView
    private val mboundView35: TextView
    private val mboundView36: CheckBox
    private val mboundView37: CheckBox
    private val mboundView38: TextView
    private val mboundView39: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    /**
     * These are the numbered event adapters built in init. Each adapter's number is the sourceId
     * later seen by _internalCallbackOnClick or _internalCallbackOnCheckedChanged. Numbers 1, 2,
     * 14 and 15 are clicks and the rest are checked changes, and all of them are attached only on
     * the first bind.
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback16: CompoundButton.OnCheckedChangeListener?
    private val mCallback9: CompoundButton.OnCheckedChangeListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback13: CompoundButton.OnCheckedChangeListener?
    private val mCallback8: CompoundButton.OnCheckedChangeListener?
    private val mCallback14: View.OnClickListener?
    private val mCallback7: CompoundButton.OnCheckedChangeListener?
    private val mCallback11: CompoundButton.OnCheckedChangeListener?
    private val mCallback6: CompoundButton.OnCheckedChangeListener?
    private val mCallback12: CompoundButton.OnCheckedChangeListener?
    private val mCallback5: CompoundButton.OnCheckedChangeListener?
    private val mCallback17: CompoundButton.OnCheckedChangeListener?
    private val mCallback4: CompoundButton.OnCheckedChangeListener?
    private val mCallback10: CompoundButton.OnCheckedChangeListener?
    private val mCallback3: CompoundButton.OnCheckedChangeListener?

    init {
        // The layout put a tag on each view so that mapBindings could find it. Once the view is
        // held in a field, that tag is cleared.
        mboundView0 = varargs[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = varargs[1] as ImageView
        mboundView1.tag = null
        mboundView10 = varargs[10] as TextView
        mboundView10.tag = null
        mboundView11 = varargs[11] as TextView
        mboundView11.tag = null
        mboundView12 = varargs[12] as CheckBox
        mboundView12.tag = null
        mboundView13 = varargs[13] as CheckBox
        mboundView13.tag = null
        mboundView14 = varargs[14] as TextView
        mboundView14.tag = null
        mboundView15 = varargs[15] as TextView
        mboundView15.tag = null
        mboundView16 = varargs[16] as CheckBox
        mboundView16.tag = null
        mboundView17 = varargs[17] as CheckBox
        mboundView17.tag = null
        mboundView18 = varargs[18] as CheckBox
        mboundView18.tag = null
        mboundView19 = varargs[19] as TextView
        mboundView19.tag = null
        mboundView20 = varargs[20] as TextView
        mboundView20.tag = null
        mboundView21 = varargs[21] as CheckBox
        mboundView21.tag = null
        mboundView22 = varargs[22] as CheckBox
        mboundView22.tag = null
        mboundView23 = varargs[23] as TextView
        mboundView23.tag = null
        mboundView24 = varargs[24] as TextView
        mboundView24.tag = null
        mboundView25 = varargs[25] as CheckBox
        mboundView25.tag = null
        mboundView26 = varargs[26] as CheckBox
        mboundView26.tag = null
        mboundView27 = varargs[27] as EditText
        mboundView27.tag = null
        mboundView28 = varargs[28] as TextView
        mboundView28.tag = null
        mboundView29 = varargs[29] as TextView
        mboundView29.tag = null
        mboundView3 = varargs[3] as TextView
        mboundView3.tag = null
        mboundView30 = varargs[30] as MyEditText
        mboundView30.tag = null
        mboundView31 = varargs[31] as TextView
        mboundView31.tag = null
        mboundView32 = varargs[32] as TextView
        mboundView32.tag = null
        mboundView33 = varargs[33] as TextView
        mboundView33.tag = null
        mboundView34 = varargs[34] as TextView
        mboundView34.tag = null
        mboundView35 = varargs[35] as TextView
        mboundView35.tag = null
        mboundView36 = varargs[36] as CheckBox
        mboundView36.tag = null
        mboundView37 = varargs[37] as CheckBox
        mboundView37.tag = null
        mboundView38 = varargs[38] as TextView
        mboundView38.tag = null
        mboundView39 = varargs[39] as TextView
        mboundView39.tag = null
        mboundView4 = varargs[4] as TextView
        mboundView4.tag = null
        mboundView5 = varargs[5] as TextView
        mboundView5.tag = null
        mboundView6 = varargs[6] as TextView
        mboundView6.tag = null
        mboundView7 = varargs[7] as TextView
        mboundView7.tag = null
        // The three views owned by the base class get the same tag clearing.
        radioBu1.tag = null
        radioBu2.tag = null
        title.tag = null
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root)
        // Each adapter holds this binding, not the page. Because the callbacks read mPage only
        // when an event fires, a page set after construction is still reached, and events before
        // any page is set are ignored.
        mCallback15 = ClickAdapter(this, 15)
        mCallback2 = ClickAdapter(this, 2)
        mCallback16 = CheckedChangeAdapter(this, 16)
        mCallback9 = CheckedChangeAdapter(this, 9)
        mCallback1 = ClickAdapter(this, 1)
        mCallback13 = CheckedChangeAdapter(this, 13)
        mCallback8 = CheckedChangeAdapter(this, 8)
        mCallback14 = ClickAdapter(this, 14)
        mCallback7 = CheckedChangeAdapter(this, 7)
        mCallback11 = CheckedChangeAdapter(this, 11)
        mCallback6 = CheckedChangeAdapter(this, 6)
        mCallback12 = CheckedChangeAdapter(this, 12)
        mCallback5 = CheckedChangeAdapter(this, 5)
        mCallback17 = CheckedChangeAdapter(this, 17)
        mCallback4 = CheckedChangeAdapter(this, 4)
        mCallback10 = CheckedChangeAdapter(this, 10)
        mCallback3 = CheckedChangeAdapter(this, 3)
        // Replaces the initial -1 with only the first-bind bit 0x200000 and schedules a rebind.
        // Every mask in executeBindings includes that bit, so the first pass sets every view and
        // attaches the one-time listeners.
        invalidateAll()
    }

    /**
     * Runs when a scheduled rebind fires. Each view update is guarded by a mask built from its
     * field bit plus 0x80000 (vm) and 0x200000 (first bind), so a single field change touches only
     * its own views. Example: mZiNVSelect becomes 2, onFieldChange(2) sets 0x4, the two 0x280004
     * blocks run, radioBu2 becomes checked and radioBu1 unchecked, and every other block is
     * skipped.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are taken and cleared under the same lock the onChange methods use. A change
        // that arrives while views are being set therefore marks a bit for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        val page = mPage
        // These defaults apply when the vm, the bean or a field is null: 0.0f for amounts, false
        // for checks and null for strings. A value whose block did not run is never written,
        // because each view write below uses the same mask as the read that filled it.
        var countMoney = 0.0f
        var daBingYiLao = 0.0f
        var shanYangLaoRen = 0.0f
        var titleValue: String? = null
        var youErZhaoGuNumText: String? = null
        var ziNVSelectOne = false
        var ziNVSelectTwo = false
        var shanYangLaoRenNumText: String? = null
        var jiXuJaoYuSelectOne = false
        var jiXuJaoYuSelectTwo = false
        var zhuFangLiXiSelectOne = false
        var zhuFangLiXiSelectTwo = false
        var daBingYiLaoNumText: String? = null
        var youErZhaoGuText: String? = null
        var zhuFangZuJinText: String? = null
        var ziNVNumText: String? = null
        var zhuFangLiXiText: String? = null
        var jiXuJaoYuText: String? = null
        var shanYangLaoRenSelectOne = false
        var shanYangLaoRenSelectTwo = false
        var zhuFangZuJinSelectOne = false
        var zhuFangZuJinSelectTwo = false
        var zhuFangZuJinSelectThree = false
        var youErZhaoGuSelectOne = false
        var youErZhaoGuSelectTwo = false
        var ziNVText: String? = null
        // The mask 0x2fffff covers all field bits, the vm bit and the first-bind bit, but not the
        // page bit 0x100000. A setPage on its own therefore skips every read in this block.
        if ((0x2fffffL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x280080L) != 0L) {
                val titleData = vm?.name
                // The name LiveData is registered under id 7. LiveData updates reach the binding
                // only once a lifecycle owner has been set on it, so later title changes depend on
                // that.
                updateLiveDataRegistration(7, titleData)
                titleValue = titleData?.value
            }
            // The mask 0x2fff7f is 0x2fffff without bit 0x80, so a change to the title alone never
            // reads otherBean.
            if ((dirtyFlags and 0x2fff7fL) != 0L) {
                val otherBean: OtherBean? = vm?.otherBean
                if ((dirtyFlags and 0x280001L) != 0L) {
                    val mShanYangLaoRen = otherBean?.mShanYangLaoRen
                    // updateRegistration moves the observer for id 0 to the current observable. It
                    // drops the one held for an old bean after a vm change, or removes it when the
                    // field is now null; the same applies to every id below.
                    updateRegistration(0, mShanYangLaoRen)
                    shanYangLaoRen = mShanYangLaoRen?.get() ?: 0.0f
                }
                if ((dirtyFlags and 0x280002L) != 0L) {
                    val mYouErZhaoGuNum = otherBean?.mYouErZhaoGuNum
                    updateRegistration(1, mYouErZhaoGuNum)
                    // Int counts are shown as text, and a missing field shows "0" rather than
                    // leaving the view empty. For example, null gives "0" and 3 gives "3".
                    youErZhaoGuNumText = "" + (mYouErZhaoGuNum?.get() ?: 0)
                }
                if ((dirtyFlags and 0x280004L) != 0L) {
                    val mZiNVSelect = otherBean?.mZiNVSelect
                    updateRegistration(2, mZiNVSelect)
                    // Selections are 1-based: 1 checks the first box of the pair and 2 checks the
                    // second. A value of 0, any other value, or a null field (read as 0) leaves
                    // both boxes unchecked.
                    val selected = mZiNVSelect?.get() ?: 0
                    ziNVSelectTwo = selected == 2
                    ziNVSelectOne = selected == 1
                }
                if ((dirtyFlags and 0x280008L) != 0L) {
                    val mShanYangLaoRenNum = otherBean?.mShanYangLaoRenNum
                    updateRegistration(3, mShanYangLaoRenNum)
                    // String fields stay null when missing, and setText then shows an empty view.
                    shanYangLaoRenNumText = mShanYangLaoRenNum?.get()
                }
                if ((dirtyFlags and 0x280010L) != 0L) {
                    val mJiXuJaoYuSelect = otherBean?.mJiXuJaoYuSelect
                    updateRegistration(4, mJiXuJaoYuSelect)
                    val selected = mJiXuJaoYuSelect?.get() ?: 0
                    jiXuJaoYuSelectTwo = selected == 2
                    jiXuJaoYuSelectOne = selected == 1
                }
                if ((dirtyFlags and 0x280020L) != 0L) {
                    val mZhuFangLiXiSelect = otherBean?.mZhuFangLiXiSelect
                    updateRegistration(5, mZhuFangLiXiSelect)
                    val selected = mZhuFangLiXiSelect?.get() ?: 0
                    zhuFangLiXiSelectOne = selected == 1
                    zhuFangLiXiSelectTwo = selected == 2
                }
                if ((dirtyFlags and 0x280040L) != 0L) {
                    val mDaBingYiLao = otherBean?.mDaBingYiLao
                    updateRegistration(6, mDaBingYiLao)
                    daBingYiLao = mDaBingYiLao?.get() ?: 0.0f
                }
                if ((dirtyFlags and 0x280100L) != 0L) {
                    val mDaBingYiLaoNum = otherBean?.mDaBingYiLaoNum
                    updateRegistration(8, mDaBingYiLaoNum)
                    daBingYiLaoNumText = mDaBingYiLaoNum?.get()
                }
                if ((dirtyFlags and 0x280200L) != 0L) {
                    val mYouErZhaoGu = otherBean?.mYouErZhaoGu
                    updateRegistration(9, mYouErZhaoGu)
                    youErZhaoGuText = "" + (mYouErZhaoGu?.get() ?: 0)
                }
                if ((dirtyFlags and 0x280400L) != 0L) {
                    val mZhuFangZuJin = otherBean?.mZhuFangZuJin
                    updateRegistration(10, mZhuFangZuJin)
                    zhuFangZuJinText = "" + (mZhuFangZuJin?.get() ?: 0)
                }
                if ((dirtyFlags and 0x280800L) != 0L) {
                    val mZiNVNum = otherBean?.mZiNVNum
                    updateRegistration(11, mZiNVNum)
                    ziNVNumText = "" + (mZiNVNum?.get() ?: 0)
                }
                if ((dirtyFlags and 0x281000L) != 0L) {
                    val mZhuFangLiXi = otherBean?.mZhuFangLiXi
                    updateRegistration(12, mZhuFangLiXi)
                    zhuFangLiXiText = "" + (mZhuFangLiXi?.get() ?: 0)
                }
                if ((dirtyFlags and 0x282000L) != 0L) {
                    val mJiXuJaoYu = otherBean?.mJiXuJaoYu
                    updateRegistration(13, mJiXuJaoYu)
                    jiXuJaoYuText = "" + (mJiXuJaoYu?.get() ?: 0)
                }
                if ((dirtyFlags and 0x284000L) != 0L) {
                    val mCountMoney = otherBean?.mCountMoney
                    updateRegistration(14, mCountMoney)
                    // A null field skips the get and leaves the 0.0f default, which is the same
                    // result the other amounts reach with the elvis form.
                    if (mCountMoney != null) {
                        countMoney = mCountMoney.get()
                    }
                }
                if ((dirtyFlags and 0x288000L) != 0L) {
                    val mShanYangLaoRenSelect = otherBean?.mShanYangLaoRenSelect
                    updateRegistration(15, mShanYangLaoRenSelect)
                    val selected = mShanYangLaoRenSelect?.get() ?: 0
                    shanYangLaoRenSelectTwo = selected == 2
                    shanYangLaoRenSelectOne = selected == 1
                }
                if ((dirtyFlags and 0x290000L) != 0L) {
                    val mZhuFangZuJinSelect = otherBean?.mZhuFangZuJinSelect
                    updateRegistration(16, mZhuFangZuJinSelect)
                    // Rent is the only selection with three options: 3 checks slot 18 alone, and 0
                    // checks none of slots 16 to 18.
                    val selected = mZhuFangZuJinSelect?.get() ?: 0
                    zhuFangZuJinSelectTwo = selected == 2
                    zhuFangZuJinSelectThree = selected == 3
                    zhuFangZuJinSelectOne = selected == 1
                }
                if ((dirtyFlags and 0x2a0000L) != 0L) {
                    val mYouErZhaoGuSelect = otherBean?.mYouErZhaoGuSelect
                    updateRegistration(17, mYouErZhaoGuSelect)
                    val selected = mYouErZhaoGuSelect?.get() ?: 0
                    youErZhaoGuSelectTwo = selected == 2
                    youErZhaoGuSelectOne = selected == 1
                }
                if ((dirtyFlags and 0x2c0000L) != 0L) {
                    val mZiNV = otherBean?.mZiNV
                    updateRegistration(18, mZiNV)
                    ziNVText = "" + (mZiNV?.get() ?: 0)
                }
            }
        }
        // Page listeners are re-evaluated only on a page change or the first bind, never on vm or
        // field changes.
        val pageFlags = dirtyFlags and 0x300000L
        var pageOnClickAction: OnClickListenerImpl? = null
        var pageOnClickBack: OnClickListenerImpl6? = null
        var pageOnClickShowWindow1: OnClickListenerImpl8? = null
        var pageOnClickShowWindow2: OnClickListenerImpl1? = null
        var pageOnClickShowWindow3: OnClickListenerImpl5? = null
        var pageOnClickShowWindow4: OnClickListenerImpl7? = null
        var pageOnClickShowWindow5: OnClickListenerImpl3? = null
        var pageOnClickShowWindow6: OnClickListenerImpl4? = null
        var pageOnClickShowWindow7: OnClickListenerImpl2? = null
        // If the page bit is set but page is null, this block is skipped and the listener
        // variables stay null. The setOnClickListener calls below then clear every page click
        // handler.
        if (pageFlags != 0L && page != null) {
            // Each listener is created once and then pointed at the current page.
            var mPageOnClickActionAndroidViewViewOnClickListener = this.mPageOnClickActionAndroidViewViewOnClickListener
            if (mPageOnClickActionAndroidViewViewOnClickListener == null) {
                mPageOnClickActionAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickActionAndroidViewViewOnClickListener = mPageOnClickActionAndroidViewViewOnClickListener
            }
            // page is non-null here, so setValue returns the same instance. The view keeps
            // holding that one object across rebinds, and only its page reference changes.
            pageOnClickAction = mPageOnClickActionAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow2AndroidViewViewOnClickListener = this.mPageOnClickShowWindow2AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow2AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow2AndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickShowWindow2AndroidViewViewOnClickListener = mPageOnClickShowWindow2AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow2 = mPageOnClickShowWindow2AndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow7AndroidViewViewOnClickListener = this.mPageOnClickShowWindow7AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow7AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow7AndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageOnClickShowWindow7AndroidViewViewOnClickListener = mPageOnClickShowWindow7AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow7 = mPageOnClickShowWindow7AndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow5AndroidViewViewOnClickListener = this.mPageOnClickShowWindow5AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow5AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow5AndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageOnClickShowWindow5AndroidViewViewOnClickListener = mPageOnClickShowWindow5AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow5 = mPageOnClickShowWindow5AndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow6AndroidViewViewOnClickListener = this.mPageOnClickShowWindow6AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow6AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow6AndroidViewViewOnClickListener = OnClickListenerImpl4()
                this.mPageOnClickShowWindow6AndroidViewViewOnClickListener = mPageOnClickShowWindow6AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow6 = mPageOnClickShowWindow6AndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow3AndroidViewViewOnClickListener = this.mPageOnClickShowWindow3AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow3AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow3AndroidViewViewOnClickListener = OnClickListenerImpl5()
                this.mPageOnClickShowWindow3AndroidViewViewOnClickListener = mPageOnClickShowWindow3AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow3 = mPageOnClickShowWindow3AndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl6()
                this.mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            }
            pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow4AndroidViewViewOnClickListener = this.mPageOnClickShowWindow4AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow4AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow4AndroidViewViewOnClickListener = OnClickListenerImpl7()
                this.mPageOnClickShowWindow4AndroidViewViewOnClickListener = mPageOnClickShowWindow4AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow4 = mPageOnClickShowWindow4AndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickShowWindow1AndroidViewViewOnClickListener = this.mPageOnClickShowWindow1AndroidViewViewOnClickListener
            if (mPageOnClickShowWindow1AndroidViewViewOnClickListener == null) {
                mPageOnClickShowWindow1AndroidViewViewOnClickListener = OnClickListenerImpl8()
                this.mPageOnClickShowWindow1AndroidViewViewOnClickListener = mPageOnClickShowWindow1AndroidViewViewOnClickListener
            }
            pageOnClickShowWindow1 = mPageOnClickShowWindow1AndroidViewViewOnClickListener.setValue(page)
        }
        // Back goes on slot 1 and the action goes on slot 39. Info windows 1 to 7 go on slots 3,
        // 10, 14, 19, 23, 28 and 31 in that order.
        if (pageFlags != 0L) {
            mboundView1.setOnClickListener(pageOnClickBack)
            mboundView10.setOnClickListener(pageOnClickShowWindow2)
            mboundView14.setOnClickListener(pageOnClickShowWindow3)
            mboundView19.setOnClickListener(pageOnClickShowWindow4)
            mboundView23.setOnClickListener(pageOnClickShowWindow5)
            mboundView28.setOnClickListener(pageOnClickShowWindow6)
            mboundView3.setOnClickListener(pageOnClickShowWindow1)
            mboundView31.setOnClickListener(pageOnClickShowWindow7)
            mboundView39.setOnClickListener(pageOnClickAction)
        }
        if ((dirtyFlags and 0x281000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, zhuFangLiXiText)
        }
        if ((dirtyFlags and 0x280020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView12, zhuFangLiXiSelectOne)
            CompoundButtonBindingAdapter.setChecked(mboundView13, zhuFangLiXiSelectTwo)
        }
        // This wiring runs only on the first bind. The checkbox adapters get no inverse listener,
        // so a tap reaches the model only through the page's applySelection; the checked state
        // shown always comes back from the bean's select fields.
        if ((0x200000L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(mboundView12, mCallback5, null)
            CompoundButtonBindingAdapter.setListeners(mboundView13, mCallback6, null)
            CompoundButtonBindingAdapter.setListeners(mboundView16, mCallback7, null)
            CompoundButtonBindingAdapter.setListeners(mboundView17, mCallback8, null)
            CompoundButtonBindingAdapter.setListeners(mboundView18, mCallback9, null)
            CompoundButtonBindingAdapter.setListeners(mboundView21, mCallback10, null)
            CompoundButtonBindingAdapter.setListeners(mboundView22, mCallback11, null)
            CompoundButtonBindingAdapter.setListeners(mboundView25, mCallback12, null)
            CompoundButtonBindingAdapter.setListeners(mboundView26, mCallback13, null)
            // Only the attribute-changed listener is passed, with no before, on or after text
            // callbacks, so the inverse listeners above are the only reaction to edits.
            TextViewBindingAdapter.setTextWatcher(mboundView27, null, null, null, mboundView27androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView30, null, null, null, mboundView30androidTextAttrChanged)
            // Slots 5, 7, 33 and 35 get a 0.9f press alpha and click adapters 1, 2, 14 and 15.
            ViewAlphaHelper.setClickAlpha(mboundView33, 0.9f)
            mboundView33.setOnClickListener(mCallback14)
            ViewAlphaHelper.setClickAlpha(mboundView35, 0.9f)
            mboundView35.setOnClickListener(mCallback15)
            CompoundButtonBindingAdapter.setListeners(mboundView36, mCallback16, null)
            CompoundButtonBindingAdapter.setListeners(mboundView37, mCallback17, null)
            ViewAlphaHelper.setClickAlpha(mboundView5, 0.9f)
            mboundView5.setOnClickListener(mCallback1)
            ViewAlphaHelper.setClickAlpha(mboundView7, 0.9f)
            mboundView7.setOnClickListener(mCallback2)
            CompoundButtonBindingAdapter.setListeners(radioBu1, mCallback3, null)
            CompoundButtonBindingAdapter.setListeners(radioBu2, mCallback4, null)
        }
        if ((dirtyFlags and 0x280400L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, zhuFangZuJinText)
        }
        if ((dirtyFlags and 0x290000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView16, zhuFangZuJinSelectOne)
            CompoundButtonBindingAdapter.setChecked(mboundView17, zhuFangZuJinSelectTwo)
            CompoundButtonBindingAdapter.setChecked(mboundView18, zhuFangZuJinSelectThree)
        }
        if ((dirtyFlags and 0x282000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView20, jiXuJaoYuText)
        }
        if ((dirtyFlags and 0x280010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView21, jiXuJaoYuSelectOne)
            CompoundButtonBindingAdapter.setChecked(mboundView22, jiXuJaoYuSelectTwo)
        }
        if ((dirtyFlags and 0x280001L) != 0L) {
            // Amount values in slots 24, 29 and 38 go through NumberBindingAdapter.setAmount
            // instead of plain setText.
            NumberBindingAdapter.setAmount(mboundView24, shanYangLaoRen)
        }
        if ((dirtyFlags and 0x288000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView25, shanYangLaoRenSelectOne)
            CompoundButtonBindingAdapter.setChecked(mboundView26, shanYangLaoRenSelectTwo)
        }
        if ((dirtyFlags and 0x280008L) != 0L) {
            TextViewBindingAdapter.setText(mboundView27, shanYangLaoRenNumText)
        }
        if ((dirtyFlags and 0x280040L) != 0L) {
            NumberBindingAdapter.setAmount(mboundView29, daBingYiLao)
        }
        if ((dirtyFlags and 0x280100L) != 0L) {
            TextViewBindingAdapter.setText(mboundView30, daBingYiLaoNumText)
        }
        if ((dirtyFlags and 0x280200L) != 0L) {
            TextViewBindingAdapter.setText(mboundView32, youErZhaoGuText)
        }
        if ((dirtyFlags and 0x280002L) != 0L) {
            TextViewBindingAdapter.setText(mboundView34, youErZhaoGuNumText)
        }
        if ((0x2a0000L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView36, youErZhaoGuSelectOne)
            CompoundButtonBindingAdapter.setChecked(mboundView37, youErZhaoGuSelectTwo)
        }
        if ((0x284000L and dirtyFlags) != 0L) {
            NumberBindingAdapter.setAmount(mboundView38, countMoney)
        }
        if ((0x2c0000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, ziNVText)
        }
        if ((0x280800L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, ziNVNumText)
        }
        if ((dirtyFlags and 0x280004L) != 0L) {
            // radioBu1 and radioBu2 are the pair that shows mZiNVSelect, and they form group 1 in
            // _internalCallbackOnCheckedChanged.
            CompoundButtonBindingAdapter.setChecked(radioBu1, ziNVSelectOne)
            CompoundButtonBindingAdapter.setChecked(radioBu2, ziNVSelectTwo)
        }
        if ((dirtyFlags and 0x280080L) != 0L) {
            TextViewBindingAdapter.setText(title, titleValue)
        }
    }

    /**
     * Sets bit 0x4000, which re-reads mCountMoney and refreshes slot 38. Only fieldId 0, the id
     * for a change of the observable's whole value, sets the bit, and the true return makes the
     * base class request a rebind; any other fieldId returns false.
     */
    private fun onChangeVmMOtherBeanMCountMoney(observable: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x40, which refreshes the amount in slot 29.
     */
    private fun onChangeVmMOtherBeanMDaBingYiLao(observable: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x100, which refreshes the MyEditText in slot 30, including after its own edits.
     */
    private fun onChangeVmMOtherBeanMDaBingYiLaoNum(observable: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x2000, which refreshes the count text in slot 20.
     */
    private fun onChangeVmMOtherBeanMJiXuJaoYu(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x10, which recomputes the checks on slots 21 and 22 (group 4).
     */
    private fun onChangeVmMOtherBeanMJiXuJaoYuSelect(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x1, which refreshes the amount in slot 24.
     */
    private fun onChangeVmMOtherBeanMShanYangLaoRen(observable: ObservableFloat?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x8, which refreshes the EditText in slot 27, including after its own edits.
     */
    private fun onChangeVmMOtherBeanMShanYangLaoRenNum(observable: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x8000, which recomputes the checks on slots 25 and 26 (group 5).
     */
    private fun onChangeVmMOtherBeanMShanYangLaoRenSelect(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x200, which refreshes the count text in slot 32.
     */
    private fun onChangeVmMOtherBeanMYouErZhaoGu(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x2, which refreshes the count text in slot 34.
     */
    private fun onChangeVmMOtherBeanMYouErZhaoGuNum(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x20000, which recomputes the checks on slots 36 and 37 (group 6).
     */
    private fun onChangeVmMOtherBeanMYouErZhaoGuSelect(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x1000, which refreshes the count text in slot 11.
     */
    private fun onChangeVmMOtherBeanMZhuFangLiXi(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x20, which recomputes the checks on slots 12 and 13 (group 2).
     */
    private fun onChangeVmMOtherBeanMZhuFangLiXiSelect(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x400, which refreshes the count text in slot 15.
     */
    private fun onChangeVmMOtherBeanMZhuFangZuJin(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x10000, which recomputes the three checks on slots 16 to 18 (group 3).
     */
    private fun onChangeVmMOtherBeanMZhuFangZuJinSelect(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x40000, which refreshes the count text in slot 4.
     */
    private fun onChangeVmMOtherBeanMZiNV(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x800, which refreshes the count text in slot 6.
     */
    private fun onChangeVmMOtherBeanMZiNVNum(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x4, which recomputes the checks on radioBu1 and radioBu2 (group 1).
     */
    private fun onChangeVmMOtherBeanMZiNVSelect(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 0x80, which refreshes the title text from the LiveData value.
     */
    private fun onChangeVmName(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * The first argument names the group: 1 is radioBu1/radioBu2, 2 is slots 12/13, 3 is slots 16
     * to 18, 4 is slots 21/22, 5 is slots 25/26 and 6 is slots 36/37. The second argument is the
     * option within that group. The call passes checked through for both checking and unchecking.
     * With no page set, the event is dropped and the box keeps the user's state until its select
     * field next changes.
     */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, buttonView: CompoundButton?, checked: Boolean) {
        when (sourceId) {
            3 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(1, 1, checked)
                }
            }

            4 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(1, 2, checked)
                }
            }

            5 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(2, 1, checked)
                }
            }

            6 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(2, 2, checked)
                }
            }

            7 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(3, 1, checked)
                }
            }

            8 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(3, 2, checked)
                }
            }

            9 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(3, 3, checked)
                }
            }

            10 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(4, 1, checked)
                }
            }

            11 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(4, 2, checked)
                }
            }

            12 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(5, 1, checked)
                }
            }

            13 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(5, 2, checked)
                }
            }

            16 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(6, 1, checked)
                }
            }

            17 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.applySelection(6, 2, checked)
                }
            }
        }
    }

    /**
     * Sources 1 and 2 come from slots 5 and 7 and call decrement(1) and increment(1). Sources 14
     * and 15 come from slots 33 and 35 and use index 2. With no page set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.decrement(1)
                }
            }

            2 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.increment(1)
                }
            }

            14 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.decrement(2)
                }
            }

            15 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    mPage.increment(2)
                }
            }
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 before init calls invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 2097152 equals 0x200000, the first-bind bit alone.
            mDirtyFlags = 2097152L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each cast assumes that id always registers the same observable type, so
     * renumbering one side means renumbering the other. An id outside 0 to 18 returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        return when (localFieldId) {
            0 -> onChangeVmMOtherBeanMShanYangLaoRen(`object` as ObservableFloat?, fieldId)
            1 -> onChangeVmMOtherBeanMYouErZhaoGuNum(`object` as ObservableInt?, fieldId)
            2 -> onChangeVmMOtherBeanMZiNVSelect(`object` as ObservableInt?, fieldId)
            3 -> onChangeVmMOtherBeanMShanYangLaoRenNum(`object` as ObservableField<String>?, fieldId)
            4 -> onChangeVmMOtherBeanMJiXuJaoYuSelect(`object` as ObservableInt?, fieldId)
            5 -> onChangeVmMOtherBeanMZhuFangLiXiSelect(`object` as ObservableInt?, fieldId)
            6 -> onChangeVmMOtherBeanMDaBingYiLao(`object` as ObservableFloat?, fieldId)
            7 -> onChangeVmName(`object` as MutableLiveData<String>?, fieldId)
            8 -> onChangeVmMOtherBeanMDaBingYiLaoNum(`object` as ObservableField<String>?, fieldId)
            9 -> onChangeVmMOtherBeanMYouErZhaoGu(`object` as ObservableInt?, fieldId)
            10 -> onChangeVmMOtherBeanMZhuFangZuJin(`object` as ObservableInt?, fieldId)
            11 -> onChangeVmMOtherBeanMZiNVNum(`object` as ObservableInt?, fieldId)
            12 -> onChangeVmMOtherBeanMZhuFangLiXi(`object` as ObservableInt?, fieldId)
            13 -> onChangeVmMOtherBeanMJiXuJaoYu(`object` as ObservableInt?, fieldId)
            14 -> onChangeVmMOtherBeanMCountMoney(`object` as ObservableFloat?, fieldId)
            15 -> onChangeVmMOtherBeanMShanYangLaoRenSelect(`object` as ObservableInt?, fieldId)
            16 -> onChangeVmMOtherBeanMZhuFangZuJinSelect(`object` as ObservableInt?, fieldId)
            17 -> onChangeVmMOtherBeanMYouErZhaoGuSelect(`object` as ObservableInt?, fieldId)
            18 -> onChangeVmMOtherBeanMZiNV(`object` as ObservableInt?, fieldId)
            else -> false
        }
    }

    /**
     * mPage is set before the flag. 0x100000 reaches only the page block in executeBindings, so no
     * bean field is re-read. setVariable routes the page variable id here.
     */
    override fun setPage(page: OtherFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        // Notifies observers of the binding itself that its page property changed.
        notifyPropertyChanged(BR.page)
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the pass merge into one.
        super.requestRebind()
    }

    /**
     * Only the vm and page ids are handled. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            // A value of the wrong type here throws ClassCastException and does not return false.
            setVm(variable as OtherViewModel?)
        } else {
            if (BR.page != variableId) {
                return false
            }
            setPage(variable as OtherFragment?)
        }
        return true
    }

    /**
     * Bit 0x80000 is part of every field mask and the title mask. A new vm therefore re-reads and
     * re-registers all 19 observables and refreshes every value view, while leaving page listeners
     * and the one-time wiring untouched.
     */
    override fun setVm(vm: OtherViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Listener for ShowWindow1 on slot 3.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            // onClick needs setValue to have received a page. requireActivity throws
            // IllegalStateException if the fragment is not attached to an activity.
            val activity = value!!.requireActivity()
            // Shows a tip dialog built from a fixed message and title on the page's activity. The
            // same pattern repeats in the other window listeners.
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u5b50\u5973\u6559\u80b2\u662f\u6307\uff0c\u7eb3\u7a0e\u4eba\u5b50\u5973\u4ece\u5e74\u6ee13\u5c81\u5f00\u59cb\u4e00\u76f4\u5230\u6574\u4e2a\u5168\u65e5\u5236\u5b66\u5386\u6559\u80b2\u9636\u6bb5\u7684\u652f\u51fa\uff0c\u6309\u7167\u6bcf\u5b69\u6bcf\u67081000\u5143\u6807\u51c6\u6263\u9664",
                    "\u5b50\u5973\u6559\u80b2"
                )
            ).show(activity)
        }

        /**
         * Returns null for a null page so the result can go straight to setOnClickListener and
         * clear the handler; the stored page is overwritten either way.
         */
        fun setValue(value: OtherFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for ShowWindow4 on slot 19, showing its own fixed tip.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val activity = value!!.requireActivity()
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u7ee7\u7eed\u6559\u80b2\u662f\u6307\uff0c\u7eb3\u7a0e\u4eba\u63a5\u53d7\u5b66\u5386\u5b66\u4f4d\u7ee7\u7eed\u6559\u80b2\u7684\uff0c\u6309\u6bcf\u6708400\u5143\u7684\u6807\u51c6\u6263\u9664\uff0c\u63a5\u53d7\u6280\u80fd\u4eba\u5458\u548c\u4e13\u4e1a\u6280\u672f\u4eba\u5458\u804c\u4e1a\u8d44\u683c\u7ee7\u7eed\u6559\u80b2\u7684\uff0c\u5728\u53d6\u5f97\u8bc1\u4e66\u7684\u5f53\u5e74\u63093600\u5143\u7684\u6807\u51c6\u6263\u9664\u3002",
                    "\u7ee7\u7eed\u6559\u80b2"
                )
            ).show(activity)
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for the back control on slot 1; each click is passed straight to the page's goBack.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            value!!.goBack()
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for ShowWindow3 on slot 14, showing its own fixed tip.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val activity = value!!.requireActivity()
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u4f4f\u623f\u79df\u91d1\u662f\u6307\uff0c\u6309\u6240\u5728\u57ce\u5e02\u4e0d\u540c\uff0c\u5206\u522b\u6309\u6bcf\u6708800\u5143\u30011100\u5143\u30011500\u5143\u7684\u6807\u51c6\u6263\u9664\u3002",
                    "\u4f4f\u623f\u79df\u91d1"
                )
            ).show(activity)
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for ShowWindow6 on slot 28, showing its own fixed tip.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val activity = value!!.requireActivity()
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u5927\u75c5\u533b\u7597\u662f\u6307\uff0c\u7eb3\u7a0e\u4eba\u6216\u5176\u914d\u5076\u3001\u672a\u6210\u5e74\u5b50\u5973\u533b\u4fdd\u76ee\u5f55\u8303\u56f4\u5185\u81ea\u4ed8\u7684\u533b\u836f\u8d39\u7528\u8d85\u8fc71.5\u4e07\u5143\u90e8\u5206\uff0c\u5728\u6bcf\u5e748\u4e07\u5143\u9650\u989d\u5185\u636e\u5b9e\u6263\u9664\u3002",
                    "\u5927\u75c5\u533b\u7597"
                )
            ).show(activity)
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for ShowWindow5 on slot 23, showing its own fixed tip.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val activity = value!!.requireActivity()
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u8d61\u517b\u8001\u4eba\u662f\u6307\uff0c\u72ec\u751f\u5b50\u5973\u6309\u6bcf\u67082000\u5143\u7684\u6807\u51c6\u6263\u9664\uff0c\u975e\u72ec\u751f\u5b50\u5973\u4e0e\u5176\u5144\u5f1f\u59d0\u59b9\u6309\u7167\u6bcf\u67082000\u5143\u7684\u6807\u51c6\u5206\u644a\u6263\u9664\uff0c\u4f46\u6bcf\u4e2a\u4eba\u7684\u5206\u644a\u989d\u5ea6\u4e0d\u80fd\u8d85\u8fc71000\u5143\u3002",
                    "\u8d61\u517b\u8001\u4eba"
                )
            ).show(activity)
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for ShowWindow7 on slot 31, showing its own fixed tip.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val activity = value!!.requireActivity()
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u4e00\u3001\u7eb3\u7a0e\u4eba\u7167\u62a43\u5c81\u4ee5\u4e0b\u5a74\u5e7c\u513f\u5b50\u5973\u7684\u76f8\u5173\u652f\u51fa\uff0c\u6309\u7167\u6bcf\u4e2a\u5a74\u5e7c\u513f\u6bcf\u67081000\u5143\u7684\u6807\u51c6\u5b9a\u989d\u6263\u9664\u3002 \u4e8c\u3001\u7236\u6bcd\u53ef\u4ee5\u9009\u62e9\u7531\u5176\u4e2d\u4e00\u65b9\u6309\u6263\u9664\u6807\u51c6\u7684100%\u6263\u9664\uff0c\u4e5f\u53ef\u4ee5\u9009\u62e9\u7531\u53cc\u65b9\u5206\u522b\u6309\u6263\u9664\u6807\u51c6\u768450%\u6263\u9664\uff0c\u5177\u4f53\u6263\u9664\u65b9\u5f0f\u5728\u4e00\u4e2a\u7eb3\u7a0e\u5e74\u5ea6\u5185\u4e0d\u80fd\u53d8\u66f4\u30023\u5c81\u4ee5\u4e0b\u5a74\u5e7c\u513f\u7167\u62a4\u4e2a\u4eba\u6240\u5f97\u7a0e\u4e13\u9879\u9644\u52a0\u6263\u9664\u6d89\u53ca\u7684\u4fdd\u969c\u63aa\u65bd",
                    "\u4e09\u5c81\u4ee5\u4e0b\u5a74\u5e7c\u513f\u7167\u62a4"
                )
            ).show(activity)
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for ShowWindow2 on slot 10, showing its own fixed tip.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val activity = value!!.requireActivity()
            DialogHelper.create(
                TipDialogConfigurator(
                    "\u623f\u8d37\u6b3e\u5229\u606f\u662f\u6307\uff0c\u7eb3\u7a0e\u4eba\u6216\u5176\u914d\u5076\u53d1\u751f\u7684\u9996\u5957\u4f4f\u623f\u8d37\u6b3e\u5229\u606f\u652f\u51fa\u6309\u6bcf\u67081000\u5143\u7684\u6807\u51c6\u6263\u9664\u3002",
                    "\u9996\u5957\u4f4f\u623f\u8d37\u6b3e\u5229\u606f"
                )
            ).show(activity)
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Listener for the action on slot 39. It returns the current bean and total to the caller of
     * the hosting activity and then closes that activity.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: OtherFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val bundle = Bundle()
            // Reads from the fragment's viewModel, not from the vm set on this binding, so the two
            // must refer to the same model for the returned values to match what is shown.
            val otherBean = value.viewModel.otherBean
            val countMoney: Float? = otherBean?.mCountMoney?.get()
            // The bean and its mCountMoney must be present; otherwise the non-null assertion
            // throws before any result is set.
            bundle.putFloat("countMoney", countMoney!!)
            // The result carries three extras under the keys countMoney, mIsReset and bean. Any
            // reader must use the same key strings, and mIsReset is always false from this path.
            bundle.putBoolean("mIsReset", false)
            bundle.putParcelable("bean", value.viewModel.otherBean)
            val activity: Activity? = value.activity
            // A missing or finishing activity gets no result and is not finished; the click only
            // writes a log line.
            if (activity != null && !activity.isFinishing) {
                val intent = Intent()
                intent.putExtras(bundle)
                // The result is set before finish so that it is delivered when the activity
                // closes.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                AppLogger.Companion.log("IntentUtils activity is null or is finishing")
            }
        }

        fun setValue(value: OtherFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both values are null, so mapBindings handles no included layouts and no views found only by
     * id; every slot is located by its layout tag.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
