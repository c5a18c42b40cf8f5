/*
 * Binds a VIP purchase layout to a view model and a fragment. It wires the two payment-channel
 * buttons, a close image and a pay text view, and dims each channel button whose channel is
 * missing from the view model's enabled-channel list. Setting vm or page, or a change in that
 * observed list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and reapplies only the parts whose bits are set. Channel clicks
 * reach selectChannel through ClickAdapter ids, while close and pay clicks go to cached listeners
 * that hold the fragment.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ClickAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.BaseVipViewModel
import com.welsalia.common.module.mine.vip.PayAfterLoginAction
import com.welsalia.common.module.mine.vip.payAfterLogin
import com.welsalia.common.module.mine.vip.renewAfterLogin
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.mine.vip.VipFragment
import com.ralveza.jisuanqi.module.page.mine.vip.VipViewModel
import helper.ViewAlphaHelper

/**
 * The array from mapBindings holds views by index: 0 and 4 are kept here and the rest go to the
 * base class; the 1 is the number of observed local fields, and field 0 is the pay-channel list.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(
    bindingComponent, root, 1,
    bindings[3] as QMUIRoundLinearLayout,
    bindings[9] as ImageView,
    bindings[1] as ImageView,
    bindings[8] as ImageView,
    bindings[7] as LinearLayout,
    bindings[6] as RecyclerView,
    bindings[5] as RelativeLayout,
    bindings[10] as TextView,
    bindings[2] as QMUIRoundLinearLayout
), ClickAdapter.ClickCallback {
    /**
     * Both listeners are created once and reused, so each rebind with a new page only swaps the
     * fragment they hold.
     */
    private var mPageOnClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with all bits set until init's invalidateAll sets it to 0x8; bits mean 0x1 list
     * changed, 0x2 vm set, 0x4 page set, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView4: TextView
    /**
     * The numbers are the sourceIds handled in _internalCallbackOnClick: 2 is attached to aliPay
     * and 1 to wxPay.
     */
    private val mCallback20: View.OnClickListener = ClickAdapter(this, 2)
    private val mCallback19: View.OnClickListener = ClickAdapter(this, 1)

    /**
     * 11 is the number of views to collect; sViewsWithIds supplies indices 5 to 10 by view id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * Clearing the tags drops the layout's binding markers, setRootTag links the root to this
     * binding, and invalidateAll schedules the first full bind.
     */
    init {
        aliPay.tag = null
        imageClose.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        wxPay.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; 0x8 alone is enough because both masks used in
            // executeBindings, 0xb and 0xc, contain it.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids this layout does not declare; a vm value that is not a VipViewModel
     * fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.vm -> {
                vm = variable as VipViewModel?
            }
            BR.page -> {
                page = variable as VipFragment?
            }
            else -> return false
        }
        return true
    }

    override fun setVm(vm: VipViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * For example, after setPage only, dirtyFlags is 0x4: 0xb misses so channel alphas are
     * untouched, 0xc matches so only the close and pay listeners are reset.
     */
    protected override fun executeBindings() {
        var vmOPayChannelEnableListJavaLangObjectNull = false
        var vmOPayChannelEnableListContainsAlipay: Boolean = false
        var vmOPayChannelEnableListContainsWepay: Boolean = false
        var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var dirtyFlags: Long = 0
        // The flags are read and cleared in one locked step, so a change arriving mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentVm: BaseVipViewModel? = this.mVm
        val page: VipFragment? = this.mPage
        val vmOPayChannelEnableList: ObservableArrayList<PayChannel>?
        if ((dirtyFlags and 0xbL) !== 0L) {

            vmOPayChannelEnableList = currentVm?.oPayChannelEnableList
            // Re-registering on each vm or list change moves the observer to the current list,
            // whose later mutations come back through onFieldChange.
            updateRegistration(0, vmOPayChannelEnableList)

            // With no vm or no list, both contains flags stay false and both channel buttons get
            // the disabled state.
            vmOPayChannelEnableListJavaLangObjectNull = vmOPayChannelEnableList == null
            if (!vmOPayChannelEnableListJavaLangObjectNull) {
                vmOPayChannelEnableListContainsAlipay = vmOPayChannelEnableList!!.contains(PayChannel.ALIPAY)
                vmOPayChannelEnableListContainsWepay = vmOPayChannelEnableList.contains(PayChannel.WEPAY)
            }
        }
        if ((dirtyFlags and 0xcL) !== 0L) {

            // When page is null both listener variables stay null, so the later block removes the
            // close and pay click listeners.
            if (page != null) {
                // read page::onClickPay
                pageOnClickPayAndroidViewViewOnClickListener =
                    if ((mPageOnClickPayAndroidViewViewOnClickListener == null)) OnClickListenerImpl().also {
                        mPageOnClickPayAndroidViewViewOnClickListener = it
                    } else mPageOnClickPayAndroidViewViewOnClickListener
                // setValue returns the same cached object here because page is non-null; it only
                // returns null for a null page.
                pageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener?.setValue(page)
                // read page::onClick
                pageOnClickAndroidViewViewOnClickListener =
                    if ((mPageOnClickAndroidViewViewOnClickListener == null)) OnClickListenerImpl1().also {
                        mPageOnClickAndroidViewViewOnClickListener = it
                    } else mPageOnClickAndroidViewViewOnClickListener
                pageOnClickAndroidViewViewOnClickListener = pageOnClickAndroidViewViewOnClickListener?.setValue(page)
            }
        }
        if ((dirtyFlags and 0x8L) !== 0L) {

            // Done only on a full rebind, since these callback objects are fixed for the binding's
            // lifetime.
            aliPay.setOnClickListener(mCallback20)
            wxPay.setOnClickListener(mCallback19)
        }
        if ((dirtyFlags and 0xbL) !== 0L) {

            // Each button's enabled state is whether its channel is in the enabled list, as
            // computed in the 0xb block above.
            ViewAlphaHelper.setEnabledAlpha(aliPay, vmOPayChannelEnableListContainsAlipay, 4)
            ViewAlphaHelper.setEnabledAlpha(wxPay, vmOPayChannelEnableListContainsWepay, 4)
        }
        if ((dirtyFlags and 0xcL) !== 0L) {

            this.imageClose.setOnClickListener(pageOnClickAndroidViewViewOnClickListener)
            this.mboundView4.setOnClickListener(pageOnClickPayAndroidViewViewOnClickListener)
        }
    }

    /**
     * sourceId 1 selects WEPAY and 2 selects ALIPAY; when no vm is set the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val vm: BaseVipViewModel? = this.mVm
                // vm != null
                var vmJavaLangObjectNull: Boolean = false

                vmJavaLangObjectNull = vm != null
                if (vmJavaLangObjectNull) {

                    vm!!.selectChannel(PayChannel.WEPAY)
                }
            }
            2 -> {
                // localize variables for thread safety
                val vm: BaseVipViewModel? = this.mVm
                // vm != null
                var vmJavaLangObjectNull: Boolean = false

                vmJavaLangObjectNull = vm != null
                if (vmJavaLangObjectNull) {

                    vm!!.selectChannel(PayChannel.ALIPAY)
                }
            }
        }
    }

    /**
     * Only BR._all is handled: any list mutation marks bit 0x1 and returns true so a rebind
     * follows, while other field ids return false.
     */
    private fun onChangeVmOPayChannelEnableList(
        VmOPayChannelEnableList: ObservableArrayList<PayChannel>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local field 0 is the only registration made in executeBindings, so every other id returns
     * false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmOPayChannelEnableList(
                    `object`
                            as ObservableArrayList<PayChannel>?, fieldId
                )
            }
        }
        return false
    }

    // Listener Stub Implementations
// callback impls
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            value!!.onClick(arg0)
        }
    }

    /**
     * Handles the pay click by launching the login activity with an action that runs once login
     * finishes.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Example: isAlipayRenewal true with renewalScene "0" gives payAfterLogin; true with any
         * other scene, including null, gives renewAfterLogin; false, or no goods info at all,
         * gives PayAfterLoginAction.
         */
        override fun onClick(arg0: View) {
            val v = value!!
            val loginLauncher = v.loginLauncher
            val goodInfoWrap: GoodInfoWrap? =
                (v.viewModel.goodInfoWrap.value)
            // A null wrap or goodInfo falls back to false through the elvis, which selects the
            // plain pay action.
            if (goodInfoWrap?.goodInfo?.isAlipayRenewal ?: false) {
                val renewalScene: String? =
                    (v.viewModel.goodInfoWrap.value)?.goodInfo?.renewalScene
                if (renewalScene == "0") {
                    AhzyLoginActivity.launch(
                        loginLauncher.value, v.requireContext(), payAfterLogin(v)
                    )
                } else {
                    AhzyLoginActivity.launch(
                        loginLauncher.value, v.requireContext(), renewAfterLogin(v, null)
                    )
                }
            } else {
                AhzyLoginActivity.launch(
                    loginLauncher.value, v.requireContext(), PayAfterLoginAction(v, null, null)
                )
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to indices in the bindings array for mapBindings, so views without
         * binding expressions are still collected; sIncludes is null because the layout includes
         * nothing.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.top_layout, 5)
            sViewsWithIds.put(R.id.recyclerview_goods, 6)
            sViewsWithIds.put(R.id.pay_type_layout, 7)
            sViewsWithIds.put(R.id.image_we, 8)
            sViewsWithIds.put(R.id.image_ali, 9)
            sViewsWithIds.put(R.id.url, 10)
        }
    }
}
