/*
 * Builds the main page by binding the view model and page to the layout, setting up system bars
 * and ads, then starting the bottom tabs. On each resume it points the ad manager back at itself.
 */
package com.ralveza.jisuanqi.module.page.activity

import android.os.Bundle
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.ActivityMainBinding
import com.ralveza.jisuanqi.module.base.MYBaseActivity
import com.ralveza.jisuanqi.module.help.AdManager
import com.ralveza.jisuanqi.module.help.MainTabHelper
import com.ralveza.jisuanqi.module.help.UiUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * The base class reads this same Koin-provided instance, so it and the binding see one
     * model.
     */
    override val viewModel by viewModel<MainViewModel>()

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun initPage(bundle: Bundle?) {

        val binding: ActivityMainBinding = mViewBinding
        // A lifecycle owner lets observable data in the binding refresh the views while this page
        // is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.page = this

        UiUtils.setupSystemBars(this)

        AdManager.init(this, this)
        AdManager.showInterstitialAd("tab1_inter")

        // 初始化底部tab
        MainTabHelper(
            this, supportFragmentManager, binding.tabhost, getColor(R.color.black)
        ).apply {
            setOnTabChangeListener(TabChangeListener())
        }.run {
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        // The splash page sets these same fields in its onCreate, so setting them again here keeps
        // ads tied to this page once it is back in front.
        AdManager.adActivity = this
        AdManager.adPageStateProvider = this
    }

}
