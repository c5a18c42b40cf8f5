/*
 * Supplies the fixed list of twelve home grid entries, each with an icon name and a title, some
 * with a subtitle. HomeFragment submits this list as is, and its click handler routes by position,
 * so the order here decides which page each entry opens.
 */
package com.ralveza.jisuanqi.module.page.home

import android.app.Application
import com.ralveza.jisuanqi.data.bean.HomeItemBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app) {
    val homeItems = arrayListOf(
        HomeItemBean("home_icon1", "工资 薪金所得", ""),
        HomeItemBean("home_icon2", "工资 薪金所得", "（月薪 税后）"),
        HomeItemBean("home_icon3", ""),
        HomeItemBean("home_icon4", ""),
        HomeItemBean("home_icon5", "个体工商户生产经营所得"),
        HomeItemBean("home_icon6", "对企事业单位承包 承租经营"),
        HomeItemBean("home_icon7", ""),
        HomeItemBean("home_icon8", "特许权使用费所得"),
        HomeItemBean("home_icon9", "财产租赁所得"),
        HomeItemBean("home_icon10", "财产转让所得"),
        HomeItemBean("home_icon11", "利息股息 红利所得"),
        HomeItemBean("home_icon12", "")
    )
}
