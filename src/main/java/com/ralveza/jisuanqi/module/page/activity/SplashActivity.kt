package com.ralveza.jisuanqi.module.page.activity

import android.annotation.SuppressLint
import android.os.Bundle
import ads.interstitial.InterstitialAdHelper
import com.ralveza.jisuanqi.module.help.InterstitialAdListener
import com.welsalia.common.module.BaseSplashActivity
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.help.AdManager
import router.RouteBuilder
import statusbar.StatusBarUtil

/**
 * 启动页：展示插屏广告。
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun initViews() {
    }

    override fun showAdThenNavigate() {
        // Uses AdManager.adActivity, which onCreate set to this splash page.
        InterstitialAdHelper.loadAndShow(
            InterstitialAdHelper(AdManager.adActivity, this, InterstitialAdListener(null)),
        )

        // On a hot launch no new MainActivity is started; finish() then returns to the existing
        // task.
        if (!isHotLaunch) {
            // 跳转首页
            RouteBuilder(this).startActivity(MainActivity::class.java, null)
        }
        finish()
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setFullScreen(this)
        StatusBarUtil.setLightText(this)

        AdManager.adActivity = this
        AdManager.adPageStateProvider = this
    }
}
