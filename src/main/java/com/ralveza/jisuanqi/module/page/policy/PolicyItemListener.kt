package com.ralveza.jisuanqi.module.page.policy

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import com.ralveza.jisuanqi.data.bean.Data
import app.list.ItemClickCallback

/**
 * Items are cast to Data; any other item type throws ClassCastException.
 */
class PolicyItemListener(private val fragment: PolicyFragment) : ItemClickCallback {
    override fun onItemClick(itemView: View, itemDate: Any) {
        (itemDate as Data).run {

        }
    }

    /**
     * Only child-view clicks open a policy: the item's f_HtmlFile is shown in a web page titled
     * f_Title.
     */
    override fun onItemViewClick(itemView: View, clickView: View, itemDate: Any, position: Int) {
        (itemDate as Data).run {
            WebPageFragment.start(
                fragment.requireActivity(),
               f_HtmlFile.toString(),
                f_Title
            )
        }

    }
}
