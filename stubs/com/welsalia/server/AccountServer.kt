package com.welsalia.server

import androidx.annotation.VisibleForTesting

/*
 * Stand-in for the maker's account and billing server (goods list, sign-in, orders), which cannot be reached from
 * here. It answers from memory: a fixed goods list; sign-in never succeeds and every order answers unpaid, unless a
 * test's own call to setSignedInUser / setPaid says otherwise (no app code calls those two).
 */

/** Goods as the server lists them. */
class GoodInfo(
    val id: String,
    val name: String,
    val price: String,
    val isAlipayRenewal: Boolean,
    val renewalScene: String?
)

/** A signed-in user; [vip] is the server's word on the membership. */
class User(val id: String, val vip: Boolean)

object AccountServer {
    private var user: User? = null
    private var paid = false

    val goods = listOf(
        GoodInfo("vip_month", "月度会员", "¥18.00", false, null),
        GoodInfo("vip_year", "年度会员", "¥68.00", false, null),
        GoodInfo("vip_forever", "永久会员", "¥128.00", false, null)
    )

    /** The signed-in user, or null. */
    fun currentUser(): User? = user

    /** Signs in through WeChat: there is no WeChat app nor account behind this, so it fails (null) unless a test signed a user in. */
    fun signInWithWeChat(): User? = user

    /** Orders [goodsId] through [channel] and answers whether it is paid: unpaid. A paid order makes the user VIP. */
    fun pay(goodsId: String, channel: String): Boolean {
        if (paid) user = user?.let { User(it.id, true) }
        return paid
    }

    @VisibleForTesting
    fun setSignedInUser(user: User?) {
        this.user = user
    }

    @VisibleForTesting
    fun setPaid(paid: Boolean) {
        this.paid = paid
    }
}
