/*
 * Holds the VIP page's goods, pick and channel, and places orders. pay orders on the account
 * server, then asks whether the order is paid, waiting for the WEPAY handler when that channel is
 * used.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.server.AccountServer
import com.welsalia.wechatloginpay.WeChatApiHandler

/**
 * The VIP page's state: the account server's goods (the first one picked at the start) and the pay channel.
 */
open class BaseVipViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Every channel is offered at the start; selectChannel accepts only channels in this list.
     */
    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }

    /**
     * Has no value until a channel is picked, so a pay from the page's pick returns early before
     * then.
     */
    val payChannel = MutableLiveData<PayChannel>()

    val goods = AccountServer.goods.map { GoodInfoWrap(it) }

    /**
     * first() throws when the server lists no goods, so this view model can't be built with an
     * empty list.
     */
    val goodInfoWrap = MutableLiveData<GoodInfoWrap?>(goods.first())

    /**
     * A channel that is not offered is ignored.
     */
    fun selectChannel(channel: PayChannel) {
        if (channel in oPayChannelEnableList) payChannel.value = channel
    }

    /**
     * Orders [good] through [channel] on the account server and hands [onAnswer] whether it is paid: through WeChat,
     * once WeChat is done with the payment; else, and without WeChat installed, at once.
     */
    fun pay(good: GoodInfoWrap, channel: PayChannel, onAnswer: (Boolean) -> Unit) {
        val order = AccountServer.order(good.goodInfo.id, channel.name)
        // Asks the server only when called, so the WEPAY path checks paid state after the handler
        // is done.
        val answer = { onAnswer(AccountServer.isPaid(order.id)) }
        // Example: ALIPAY answers at once. WEPAY answers at once only when the handler's pay
        // returns false; otherwise the handler calls answer later.
        if (channel != PayChannel.WEPAY || !WeChatApiHandler.pay(order, answer)) answer()
    }
}
