package com.ralveza.jisuanqi.module.page.policy

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import com.ralveza.jisuanqi.data.bean.Data
import app.list.ItemClickCallback

/**
 * Items are cast to Data; any other item type throws ClassCastException.
 */
class PolicyItemListener(private val fragment: PolicyFragment) : ItemClickCallback {
    override fun onItemClick(itemView: View, item: Any) {
        (item as Data).run {

        }
    }

    /**
     * A click on the item opens its policy: the item's F_HtmlFile is shown in a web page titled
     * F_Title.
     */
    override fun onItemRootClick(itemView: View, clickView: View, item: Any, position: Int) {
        (item as Data).run {
            WebPageFragment.start(
                fragment.requireActivity(),
               F_HtmlFile.toString(),
                F_Title
            )
        }

    }
}
