package com.welsalia.server

import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.util.UUID

/*
 * Stand-in for the maker's account and billing server (goods list, sign-in, orders), which cannot be reached from
 * here. It answers from memory: a fixed goods list; sign-in never succeeds and every order answers unpaid, unless a
 * test's own call to setSignedInUser / setPaid says otherwise (no app code calls those two). Its WeChat ids are
 * placeholders: it has no WeChat app or merchant account behind it.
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

/** An order; the other fields are what a WeChat pay request for it carries. */
class Order(
    val id: String,
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)

object AccountServer {
    private var user: User? = null
    private var paid = false
    private val orders = mutableSetOf<String>()

    val goods = listOf(
        GoodInfo("vip_month", "月度会员", "¥18.00", false, null),
        GoodInfo("vip_year", "年度会员", "¥68.00", false, null),
        GoodInfo("vip_forever", "永久会员", "¥128.00", false, null)
    )

    /** The signed-in user, or null. */
    fun currentUser(): User? = user

    /** Signs in with the [code] WeChat handed the app: there is no WeChat account behind this, so it fails (null) unless a test signed a user in. */
    fun signInWithWeChat(code: String): User? = user

    /** Places an order for [goodsId] through [channel]; the server signs what WeChat needs to pay it. */
    fun order(goodsId: String, channel: String): Order {
        val id = UUID.randomUUID().toString().replace("-", "")
        orders += id
        val fields = listOf(id, "wx_stand_in", "stand_in", "prepay_$id", UUID.randomUUID().toString().take(8), (System.currentTimeMillis() / 1000).toString())
        // A bare MD5 of the field values joined by "&", with no names, package field or key,
        // unlike a WeChat Pay sign, which covers named parameters and the merchant's API key.
        val sign = MessageDigest.getInstance("MD5").digest(fields.joinToString("&").toByteArray()).joinToString("") { "%02X".format(it) }
        return Order(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], sign)
    }

    /** Whether the order [orderId] is paid: unpaid. A paid order makes the user VIP. */
    fun isPaid(orderId: String): Boolean {
        val isPaid = paid && orderId in orders
        if (isPaid) user = user?.let { User(it.id, true) }
        return isPaid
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
