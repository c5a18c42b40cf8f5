/*
 * Exercises the VIP purchase page together with login and the WeChat callbacks, steering sign-in
 * and payment through AccountServer's signed-in user and paid flag. Each test opens the VIP page
 * from a started main page through VipResultLauncherLifecycleObserver. It then taps through goods,
 * pay channel and the pay button. With no user signed in, the pay button leads to LoginActivity,
 * and the waiting pay runs only once login hands its result back to the host. WeChat is imitated
 * by installing a package entry named com.tencent.mm and by sending responses to the app's
 * WXEntryActivity and WXPayEntryActivity through the SDK's own MMessageActV2.
 */
package com.ralveza.jisuanqi.mine

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.FragmentVipBinding
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.mine.vip.VipFragment
import com.ralveza.jisuanqi.wxapi.WXEntryActivity
import com.ralveza.jisuanqi.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class VipLoginTest {
    @After
    fun tearDown() {
        // Sign-in and payment state are set on AccountServer itself rather than on any activity,
        // so they are cleared here and every test starts signed out and unpaid.
        AccountServer.setSignedInUser(null)
        AccountServer.setPaid(false)
        stopKoin()
    }

    /** Opens the VIP page from the main page through the launcher the app's base pages register. */
    private fun openVip(goMain: Boolean): Pair<FragmentHostActivity, VipFragment> {
        val main = AppDriver.startMain()
        // goMain is carried to the VIP page; agreementLinkAndCloseWithGoMain shows that with it
        // the close button starts MainActivity.
        VipResultLauncherLifecycleObserver.launch(main, VipFragment::class.java, goMain)
        val host = AppDriver.follow<FragmentHostActivity>(main)
        return host to AppDriver.page(host)
    }

    private fun VipFragment.binding() = mViewBinding as FragmentVipBinding

    /**
     * The pay button is reached by position as the sibling right after payTypeLayout in their
     * shared parent, so moving it in the layout breaks every test that pays.
     */
    private fun VipFragment.payButton(): View =
        (binding().payTypeLayout.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(binding().payTypeLayout) + 1) }

    /** VIP and login: pick a good and Alipay, pay -> login; unagreed, and without WeChat installed even with a user, it fails. */
    @Test
    fun payLogsInFirstAndFailsWithoutWeChat() {
        val (host, vip) = openVip(false)
        val list = vip.binding().recyclerviewGoods
        // View holders exist only after layout; without this, findViewHolderForAdapterPosition
        // below would give null.
        AppDriver.layOut(list)
        assertEquals(3, list.adapter!!.itemCount)
        AppDriver.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("vip_year", vip.viewModel.goodInfoWrap.value!!.goodInfo.id)
        AppDriver.tap(vip.binding().aliPay)
        assertEquals(PayChannel.ALIPAY, vip.viewModel.payChannel.value)
        assertTrue(vip.binding().imageAli.isSelected)
        assertFalse(vip.binding().imageWe.isSelected)

        // No user is signed in yet, so paying opens LoginActivity instead of starting a payment.
        AppDriver.tap(vip.payButton())
        val login = AppDriver.follow<LoginActivity>(host)
        val weChat = login.findViewById<View>(R.id.wechat_login)
        AppDriver.tap(weChat)
        // The agreement checkbox starts unticked, so the first WeChat tap is refused with the
        // must-agree toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        AppDriver.tap(login.findViewById(R.id.iv_checkbox))
        assertTrue(login.findViewById<View>(R.id.iv_checkbox).isSelected)
        // Setting a user shows that the next failure comes from WeChat being absent, not from the
        // sign-in state.
        AccountServer.setSignedInUser(User("t", false))
        AppDriver.tap(weChat)
        assertEquals("微信登录失败，请确认已安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** The request that WeChat's app was last asked to run, as its _wxapi_command_type. */
    private fun sentToWeChat(): Int {
        // Robolectric removes the intent it returns, so each call checks only the next request
        // sent to WeChat.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.mm", intent.component!!.packageName)
        return intent.getIntExtra("_wxapi_command_type", 0)
    }

    /** What WeChat hands [entry] with [resp], sent as WeChat sends it. */
    private fun answerFromWeChat(entry: Class<out Activity>, resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp"
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // send() only starts an activity, which Robolectric records instead of launching, so the
        // entry activity is built from that recorded intent here; creating it is when it handles
        // the response.
        Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).create()
        // Idling runs whatever the entry activity posted, such as finishing login or showing the
        // pay toast, before the caller asserts.
        AppDriver.idle()
    }

    /** VIP, login and the WeChat callbacks with WeChat installed: login and pay go to WeChat, and its answers reach the login and VIP pages. */
    @Test
    fun weChatAnswersReachLoginAndVipPages() {
        // Unlike payLogsInFirstAndFailsWithoutWeChat, WeChat counts as installed here, so login
        // and pay go out as intents to com.tencent.mm. The metadata gives WeChat's application
        // info a pay entry class name under the Open SDK's key.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "PayEntry") }
            }
        })
        val (host, vip) = openVip(false)
        // Nothing is tapped on the channel list here, so WEPAY is the page's own starting choice
        // when WeChat is present.
        assertEquals(PayChannel.WEPAY, vip.viewModel.payChannel.value)
        AppDriver.tap(vip.payButton())
        val login = AppDriver.follow<LoginActivity>(host)
        AppDriver.tap(login.findViewById(R.id.iv_checkbox))
        AppDriver.tap(login.findViewById(R.id.wechat_login))
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, sentToWeChat())

        // The user is set before the auth response arrives, so login can finish as signed in and
        // hand a result back.
        AccountServer.setSignedInUser(User("t", false))
        answerFromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "c" })
        assertTrue(login.isFinishing)
        // Handing the login result to the VIP host is what runs the waiting pay, which becomes the
        // second request sent to WeChat.
        AppDriver.returnResult(host, login)
        assertEquals(ConstantsAPI.COMMAND_PAY_BY_WX, sentToWeChat())
        // No toast yet: the pay request has only gone out, and its outcome comes with the next
        // response.
        assertNull(ShadowToast.getTextOfLatestToast())

        answerFromWeChat(WXPayEntryActivity::class.java, PayResp())
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
    }

    /** Back on login: the login page closes without a result and the waiting pay does not run. */
    @Test
    fun backFromLoginRunsNoPay() {
        val (host, vip) = openVip(false)
        AppDriver.tap(vip.payButton())
        val login = AppDriver.follow<LoginActivity>(host)
        // The back control is reached by position, as the first child of the first child of the
        // login content view.
        AppDriver.tap((login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0))
        assertTrue(login.isFinishing)
        // Returning this empty result is the step that would run a waiting pay; the missing toast
        // shows that the pay was dropped.
        AppDriver.returnResult(host, login)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /** Signed in already, pay runs at once; a paid order closes the page (without goMain, no main page). */
    @Test
    fun signedInPaidOrderClosesThePage() {
        AccountServer.setSignedInUser(User("t", false))
        // With a user already set, the pay button skips login, and the paid flag lets one tap end
        // in the success toast.
        AccountServer.setPaid(true)
        val (host, vip) = openVip(false)
        AppDriver.tap(vip.payButton())
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
        // Without goMain, closing starts nothing, so no intent is queued on the host.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    /** VIP: the agreement link opens the VIP agreement; close with goMain lands on MainActivity. */
    @Test
    fun agreementLinkAndCloseWithGoMain() {
        val (host, vip) = openVip(true)
        AppDriver.tap(vip.binding().url)
        val web = AppDriver.follow<FragmentHostActivity>(host)
        assertTrue(AppDriver.page<androidx.fragment.app.Fragment>(web) is WebPageFragment)
        assertEquals("会员服务协议", web.findViewById<TextView>(R.id.common_web_title).text.toString())
        AppDriver.consumed(host)

        // With goMain true, the close starts MainActivity and then finishes the host.
        AppDriver.tap(vip.binding().imageClose)
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
    }
}
