/*
 * Calls PolicyFragment.loadPolicy with the tab position as a decimal string, so the third tab
 * gives "2"; unselect and reselect do nothing, so tapping the current tab triggers no load.
 */
package com.ralveza.jisuanqi.module.page.policy

import com.google.android.material.tabs.TabLayout

/**
 * Loads json<position>.json into the policy list when another tab is picked.
 */
class PolicyTabSelectedListener(private val fragment: PolicyFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.loadPolicy(tab.position.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
