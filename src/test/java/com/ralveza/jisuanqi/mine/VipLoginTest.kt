package com.ralveza.jisuanqi.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.FragmentVipBinding
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.mine.vip.VipFragment
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment.VipResultLauncherLifecycleObserver
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.server.AccountServer
import com.welsalia.server.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class VipLoginTest {
    @After
    fun tearDown() {
        AccountServer.setSignedInUser(null)
        AccountServer.setPaid(false)
        stopKoin()
    }

    /** Opens the VIP page from the main page through the launcher the app's base pages register. */
    private fun openVip(goMain: Boolean): Pair<FragmentHostActivity, VipFragment> {
        val main = AppDriver.startMain()
        VipResultLauncherLifecycleObserver.launch(main, VipFragment::class.java, goMain)
        val host = AppDriver.follow<FragmentHostActivity>(main)
        return host to AppDriver.page(host)
    }

    private fun VipFragment.binding() = mViewBinding as FragmentVipBinding

    private fun VipFragment.payButton(): View =
        (binding().payTypeLayout.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(binding().payTypeLayout) + 1) }

    /** J16 + J17: pick a good and Alipay, pay -> login; unagreed and stand-in sign-in fail; signed in -> unpaid. */
    @Test
    fun payLogsInFirstThenAnswersUnpaid() {
        val (host, vip) = openVip(false)
        val list = vip.binding().recyclerviewGoods
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        AppDriver.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("vip_year", vip.viewModel.goodInfoWrap.value!!.goodInfo.id)
        AppDriver.tap(vip.binding().aliPay)
        assertEquals(PayChannel.ALIPAY, vip.viewModel.payChannel.value)
        assertTrue(vip.binding().imageAli.isSelected)
        assertFalse(vip.binding().imageWe.isSelected)

        AppDriver.tap(vip.payButton())
        val login = AppDriver.follow<LoginActivity>(host)
        val weChat = login.findViewById<View>(R.id.wechat_login)
        AppDriver.tap(weChat)
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        AppDriver.tap(login.findViewById(R.id.iv_checkbox))
        assertTrue(login.findViewById<View>(R.id.iv_checkbox).isSelected)
        AppDriver.tap(weChat)
        assertEquals("微信登录失败，请确认已安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        AccountServer.setSignedInUser(User("t", false))
        AppDriver.tap(weChat)
        assertTrue(login.isFinishing)
        AppDriver.returnResult(host, login)
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
    }

    /** J17 back: the login page closes without a result and the waiting pay does not run. */
    @Test
    fun backFromLoginRunsNoPay() {
        val (host, vip) = openVip(false)
        AppDriver.tap(vip.payButton())
        val login = AppDriver.follow<LoginActivity>(host)
        AppDriver.tap((login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0))
        assertTrue(login.isFinishing)
        AppDriver.returnResult(host, login)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /** Signed in already, pay runs at once; a paid order closes the page (without goMain, no main page). */
    @Test
    fun signedInPaidOrderClosesThePage() {
        AccountServer.setSignedInUser(User("t", false))
        AccountServer.setPaid(true)
        val (host, vip) = openVip(false)
        AppDriver.tap(vip.payButton())
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    /** J16: the agreement link opens the VIP agreement; close with goMain lands on MainActivity. */
    @Test
    fun agreementLinkAndCloseWithGoMain() {
        val (host, vip) = openVip(true)
        AppDriver.tap(vip.binding().url)
        val web = AppDriver.follow<FragmentHostActivity>(host)
        assertTrue(AppDriver.page<androidx.fragment.app.Fragment>(web) is WebPageFragment)
        assertEquals("会员服务协议", web.findViewById<TextView>(R.id.common_web_title).text.toString())
        AppDriver.consumed(host)

        AppDriver.tap(vip.binding().imageClose)
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
    }
}
