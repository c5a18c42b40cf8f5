/*
 * Base activity that tracks whether the screen is in the foreground and registers the login and
 * VIP result observers. onCreate sets up the system bars through UiUtils and adds both observers
 * to the activity lifecycle. onPause and onResume flip pageState, which AdManager can pass on to
 * interstitial ads as this screen's PageStateProvider.
 */
package com.ralveza.jisuanqi.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.topon.module.common.PageState
import com.ralveza.jisuanqi.module.help.UiUtils
import pagestate.PageStateProvider

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateProvider {

    /**
     * Both observers are built lazily and first read in onCreate, so activityResultRegistry is
     * only touched once the activity is being created.
     */
    private val loginObserverLazy = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry) }
    private val vipObserverLazy = lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry) }

    /**
     * Starts as FOREGROUND, and only this class can change it.
     */
    final override var pageState: PageState = PageState.FOREGROUND
        private set

    final override fun isLoginRequired(): Boolean = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setupSystemBars(this)
        lifecycle.addObserver(loginObserverLazy.value)
        lifecycle.addObserver(vipObserverLazy.value)
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    /**
     * This method is not final, so a subclass may override it but must call super, or pageState
     * stays BACKGROUND after a pause.
     */
    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
