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

    /**
     * Uses AdManager.adActivity, which onCreate set to this splash page. The page goes on once the
     * ad closes, or fails to load or play.
     */
    private val adHelper by lazy {
        InterstitialAdHelper(AdManager.adActivity, this, InterstitialAdListener {
            // Goes on once: a later load failure of the auto-loading ad finds the page finishing.
            if (isFinishing) return@InterstitialAdListener
            // On a hot launch no new MainActivity is started; finish() then returns to the existing
            // task.
            if (!isHotLaunch) {
                // 跳转首页
                RouteBuilder(this).startActivity(MainActivity::class.java, null)
            }
            finish()
        })
    }

    override fun showAdThenNavigate() {
        InterstitialAdHelper.loadAndShow(adHelper)
    }

    override fun onResume() {
        super.onResume()
        // An ad that became ready while the page was paused was not shown: show it now.
        if (!isFinishing) InterstitialAdHelper.loadAndShow(adHelper)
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
