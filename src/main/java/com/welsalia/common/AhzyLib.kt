/*
 * Ads are hidden only for a signed-in user whose account is VIP; a signed-out user sees ads.
 */
package com.welsalia.common

import androidx.fragment.app.FragmentActivity
import com.welsalia.server.AccountServer

object AhzyLib {
    /**
     * A VIP user sees no ads; the account server alone says who is VIP.
     */
    fun shouldHideAd(activity: FragmentActivity): Boolean = AccountServer.currentUser()?.vip == true
}
