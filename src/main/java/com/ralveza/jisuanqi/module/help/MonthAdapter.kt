/*
 * Configures ConfigurableBindingAdapter for the month picker: the variable id, diff callback and
 * listener go to the base class, and getLayoutId supplies item_dialog.
 */
package com.ralveza.jisuanqi.module.help

import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.SelectBean
import ui.diff.KeyDiffCallback
import app.list.ConfigurableBindingAdapter

/**
 * Binds each month of the picker into item_dialog and passes clicks to SelectItemListener.
 */
class MonthAdapter(diffCallback: KeyDiffCallback, listener: SelectItemListener) : ConfigurableBindingAdapter<SelectBean>(
    // 条目的数据绑定变量 id (bean)
    BR.bean,
    diffCallback,
    listener,
) {

    override fun getLayoutId(): Int {
        return R.layout.item_dialog
    }
}
