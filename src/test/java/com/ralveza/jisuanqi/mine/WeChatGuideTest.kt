package com.ralveza.jisuanqi.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.guide.GuideFragment
import com.ralveza.jisuanqi.wxapi.WXEntryActivity
import com.ralveza.jisuanqi.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.reflect.Proxy
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.wechatloginpay.WeChatApiHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatGuideTest {
    @After
    fun tearDown() {
        WeChatApiHandler.api = null
        stopKoin()
    }

    /** J19: both WeChat entry pages hand WeChat's intent to WeChatApiHandler and finish. */
    @Test
    fun weChatEntryPagesHandOnTheirIntentAndFinish() {
        for (type in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            var handed: Pair<Intent?, IWXAPIEventHandler?>? = null
            // A fake WeChat API that records what handleIntent gets
            WeChatApiHandler.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, _, args ->
                handed = args[0] as Intent? to args[1] as IWXAPIEventHandler?
                true
            } as IWXAPI
            val page = Robolectric.buildActivity(type, Intent().putExtra("_wxapi_command_type", 5)).create().get()
            assertEquals(5, handed!!.first!!.getIntExtra("_wxapi_command_type", 0))
            assertSame(WeChatApiHandler, handed!!.second)
            assertTrue(page.isFinishing)
        }
    }

    /** J18: nothing in the app opens the guide, so it is opened in the page host as RouteBuilder would; it shows its three images. */
    @Test
    fun guideShowsItsThreeImages() {
        val intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), GuideFragment::class.java, Bundle())
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        AppDriver.idle()
        val pager = AppDriver.page<GuideFragment>(host).mViewBinding.viewPager
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        assertEquals(3, pager.adapter!!.count)
        val shown = (0 until pager.childCount).map { shadowOf((pager.getChildAt(it) as ImageView).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3), shown.sorted())
    }
}
