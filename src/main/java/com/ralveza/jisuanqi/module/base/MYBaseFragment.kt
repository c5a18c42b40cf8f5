/*
 * Fragment version of the activity base. It tracks foreground state in pageState and adds the
 * login and VIP observers to the fragment lifecycle. The observers register with the host
 * activity's result registry. System bars are set up on the host activity once it exists.
 */
package com.ralveza.jisuanqi.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.topon.module.common.PageState
import com.ralveza.jisuanqi.module.help.UiUtils
import pagestate.PageStateProvider

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageStateProvider {
    final override var pageState: PageState = PageState.FOREGROUND
        private set

    /**
     * requireActivity() throws if the fragment is not attached, so these lazies must first be read
     * in onActivityCreated or later.
     */
    private val loginObserverLazy = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    private val vipObserverLazy = lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    /**
     * Unlike the activity base, this is not final, so a subclass can require login.
     */
    override fun isLoginRequired(): Boolean = false

    /**
     * The observers follow the fragment's own lifecycle even though they are built on the
     * activity's registry.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UiUtils.setupSystemBars(requireActivity())
        lifecycle.addObserver(loginObserverLazy.value)
        lifecycle.addObserver(vipObserverLazy.value)
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
