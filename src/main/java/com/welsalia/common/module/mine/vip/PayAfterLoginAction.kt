/*
 * Builds the action that AhzyLoginActivity.launch runs once the user is signed in. The action
 * reads the page's view model at run time, pays through it and reports the outcome.
 */
package com.welsalia.common.module.mine.vip

import android.widget.Toast
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.ralveza.jisuanqi.R

/**
 * The pay button's action once signed in: pays [good] through [channel], null meaning the page's current pick,
 * and, once the account server answers, tells the user whether it is paid and, when it is, closes the page.
 */
class PayAfterLoginAction(
    private val fragment: AhzyVipFragment,
    private val good: GoodInfoWrap?,
    private val channel: PayChannel?
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getPageViewModel() as BaseVipViewModel
        // With no explicit goods or channel and nothing picked, it returns without paying or
        // telling the user. For example, payAfterLogin before any channel is chosen does nothing.
        viewModel.pay(good ?: viewModel.goodInfoWrap.value ?: return, channel ?: viewModel.payChannel.value ?: return, ::answer)
    }

    private fun answer(paid: Boolean) {
        // Needs the fragment still attached when the answer comes, since requireContext throws
        // otherwise.
        Toast.makeText(fragment.requireContext(), if (paid) R.string.common_paid else R.string.common_unpaid, Toast.LENGTH_SHORT).show()
        // Only a paid order closes the page.
        if (paid) fragment.closePage()
    }
}

/**
 * Pays the picked goods once signed in.
 */
fun payAfterLogin(fragment: AhzyVipFragment): () -> Unit = PayAfterLoginAction(fragment, null, null)

/**
 * An Alipay renewal of the picked goods once signed in; [scene] is Alipay's signing scene, which the account
 * server takes no account of here.
 */
fun renewAfterLogin(fragment: AhzyVipFragment, scene: String?): () -> Unit = PayAfterLoginAction(fragment, null, PayChannel.ALIPAY)
