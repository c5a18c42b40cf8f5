/*
 * Binds each Data item into item_policy through the bean variable. It diffs the list with
 * KeyDiffCallback and passes item clicks to the listener.
 */
package com.ralveza.jisuanqi.module.page.policy

import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.Data
import ui.diff.KeyDiffCallback
import app.list.ConfigurableBindingAdapter

class PolicyAdapter(diffCallback: KeyDiffCallback, listener: PolicyItemListener) : ConfigurableBindingAdapter<Data>(
    // 条目的数据绑定变量 id
    BR.bean,
    diffCallback,
    listener,
) {

    override fun getLayoutId(): Int {
        return R.layout.item_policy
    }
}
