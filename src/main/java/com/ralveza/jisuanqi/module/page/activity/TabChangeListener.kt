/*
 * Shows an interstitial on every bottom tab change.
 */
package com.ralveza.jisuanqi.module.page.activity

import android.widget.TabHost
import com.ralveza.jisuanqi.module.help.AdManager

/**
 * Bottom tab changes: each tab asks for its own interstitial, "tab<n>_inter" as MainActivity does
 * for the first tab ("tab1_inter"). The tab id is the tab's index.
 */
class TabChangeListener : TabHost.OnTabChangeListener {

    /**
     * The id must be a decimal string: "1" gives "tab2_inter", and a non-numeric id makes toInt
     * throw NumberFormatException.
     */
    override fun onTabChanged(tabId: String) {
        AdManager.showInterstitialAd("tab${tabId.toInt() + 1}_inter")
    }
}
