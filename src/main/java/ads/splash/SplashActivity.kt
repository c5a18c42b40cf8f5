/*
 * Base splash screen. onCreate sets the layout and starts loadSplashAd, which calls onPrepare and
 * builds a SplashAdLoader from the subclass's timeout and skip info. It then either requests the
 * splash ad or shows a cached one in the splashAdContainer view. A load timeout, a dismissal or a
 * no-ad error each lead to onAdFinished, but a no-ad error that comes after a timeout is ignored
 * through timedOut. pageState follows onPause and onResume, and the activity passes itself to the
 * loader as its PageStateProvider.
 */
package ads.splash

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import pagestate.PageStateProvider
import com.welsalia.topon.module.common.PageState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * 开屏广告 Activity 基类。
 *
 * 内置开屏广告的初始化、加载和生命周期回调。
 */
abstract class SplashActivity : FragmentActivity(), PageStateProvider {


    abstract fun getSkipInfo():ATSplashSkipInfo?
    open fun getLayoutId(): Int {
        return  ads.base.AdLayouts.activity_topon_splash
    }

    abstract fun onPrepare()

    open fun getTimeout() :Int{
        // Fetch timeout handed to ATSplashAd; subclasses may override the default of 5000.
        return  5000
    }
    private var splashLoader: SplashAdLoader? = null

    /**
     * Set when a load timeout is reported and never reset, so every later no-ad error on this
     * activity is ignored.
     */
    private var timedOut = false



    final override var pageState: PageState = PageState.FOREGROUND
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            getLayoutId()
        )
        loadSplashAd()
    }

    open fun loadSplashAd() {
        this.onPrepare()
        val splashAdListener = object :SplashAdListener{
            override fun onAdClick(p0: ATAdInfo?) {

            }

            override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
                this@SplashActivity.onAdFinished()
            }

            override fun onAdLoaded(p0: Boolean) {

            }

            override fun onAdLoadTimeout() {

                timedOut = true
                this@SplashActivity.onAdFinished()
            }

            override fun onAdShow(p0: ATAdInfo?) {
                this@SplashActivity.onAdShown()
            }

            override fun onNoAdError(p0: AdError?) {
                if (!timedOut) {
                    this@SplashActivity.onAdFinished()
                }
            }

        }
        splashLoader = SplashAdLoader(this, this, "YOUR_SPLASH_PLACEMENT_ID", this.getTimeout(), splashAdListener,this.getSkipInfo(), )
        splashLoader?.run {
            val adContainer: ViewGroup = findViewById(ads.base.AdViewIds.splashAdContainer)
            adContainer.let {
                this.adContainer = it
                activity.run {
                    // Width comes from display metrics, but height comes from getRealSize, which
                    // counts the full physical display. Both values reach the SDK as the local
                    // extras key_width and key_height.
                    val width = resources.displayMetrics.widthPixels
                    val wm =
                        (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    val point = Point()
                    wm.defaultDisplay.getRealSize(point)
                    val height = point.y

                    val localMap: MutableMap<String, Any?> = mutableMapOf()
                    localMap["key_width"] = width
                    localMap["key_height"] = height

                    splashAd.setLocalExtra(localMap)

                    // Cleared before the branch below, so the load() call after showing a cached
                    // ad does not start a second fetch.
                    loadRequested = false
                    if (!splashAd.isAdReady) {
                        // 广告未缓存，主动拉取
                        splashAd.loadAd()
                        // Set to true alongside the fetch; load() is the only shown code that
                        // clears it.
                        showPending = true
                    } else {
                        // 广告已缓存，直接展示
                        if (skipInfo != null) {
                            // The skip info from getSkipInfo is passed to show only when the
                            // subclass supplied one.
                            splashAd.show(this, it, skipInfo)
                        } else {
                            splashAd.show(this, it)
                        }

                        load()
                    }
                }
            }
        }

    }



    /**
     * Detaches the SDK listeners before the activity is destroyed, so the splash ad object no
     * longer calls back into it.
     */
    final override fun onDestroy() {
        splashLoader?.run {
            splashAd.setAdListener(null)
            splashAd.setAdDownloadListener(null)
            splashAd.setAdSourceStatusListener(null)
        }
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        // Read by the ad helpers through pageState to hold back showing while paused.
        pageState = PageState.BACKGROUND
    }

    /**
     * Restores FOREGROUND on resume, pairing with the BACKGROUND set in onPause.
     */
    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /** 广告关闭、加载超时或无广告时调用。 */
    abstract fun onAdFinished()

    /** 广告展示成功后调用，可用于埋点。 */
    open fun onAdShown() {
    }


}
