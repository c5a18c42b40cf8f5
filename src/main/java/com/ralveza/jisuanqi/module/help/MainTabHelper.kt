/*
 * Configures a three-tab bottom bar for the base tab helper: the container view id, and each tab's
 * title, unselected and selected icons and fragment class. The lists line up by position, so
 * adding or removing a tab means editing every list in the same order.
 */
package com.ralveza.jisuanqi.module.help

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.HomeFragment
import com.ralveza.jisuanqi.module.page.mine.MineFragment
import com.ralveza.jisuanqi.module.page.policy.PolicyFragment
import tabhelper.BaseTabHelper

/**
 * 底部tab切换的process管理
 */
class MainTabHelper(
    context: Context,
    manager: FragmentManager,
    tabHost: StableFragmentTabHost,
    val textColor: Int,
) : BaseTabHelper(tabHost, manager, context) {

    /**
     * Returns the unselected icons as a new array, so editing that array leaves the shared list
     * unchanged.
     */
    override fun getIconResIds(): Array<Int> {
        return normalIconResIds.toTypedArray()
    }

    // 切换的fragment替换的布局id
    override val contentLayoutId: Int = R.id.content_layout

    // 设置的底部选项文字
    override val titleResIds: List<Int>
        get() = Companion.titleResIds

    // tab未选中的状态图标
    override val normalIconResIds: MutableList<Int>
        get() = Companion.normalIconResIds

    // tab选中的状态图标
    override val selectedIconResIds: MutableList<Int>
        get() = Companion.selectedIconResIds

    // bottom content中的3个fragment
    override val fragmentClasses: MutableList<Class<*>>
        get() = Companion.fragmentClasses

    /**
     * One set of lists backs every instance: the getters above return these same mutable lists, so
     * a change made through any instance shows in all.
     */
    companion object {
        val titleResIds = mutableListOf(
            R.string.tab1,
            R.string.tab2,
            R.string.tab3
        )


        /**
         * 底部tab没选中的标识
         */
        @SuppressLint("NonConstantResourceId")
        @DrawableRes
        val normalIconResIds = mutableListOf(
            R.drawable.ic_tab1_n,
            R.drawable.ic_tab2_n,
            R.drawable.ic_tab3_n
        )

        /**
         *  底部tab选中标识
         */
        @SuppressLint("NonConstantResourceId")
        @DrawableRes
        val selectedIconResIds = mutableListOf(
            R.drawable.ic_tab1_s,
            R.drawable.ic_tab2_s,
            R.drawable.ic_tab3_s
        )



        /**
         * The order here sets which fragment opens under each title: Home, Policy, then Mine.
         */
        val fragmentClasses = mutableListOf<Class<*>>(
            HomeFragment::class.java,
            PolicyFragment::class.java,
            MineFragment::class.java,
        )

    }
}
