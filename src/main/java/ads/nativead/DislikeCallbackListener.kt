/*
 * Created for each native ad, pairing that NativeAd with the NativeAdHolder that lists it; a tap
 * on the close button starts the cleanup.
 */
package ads.nativead

import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.NativeAd

/**
 * 关闭信息流广告：移除广告 View，从 holder 中删除并销毁广告。
 */
internal class DislikeCallbackListener(
    private val holder: NativeAdHolder,
    private val nativeAd: NativeAd,
) : ATNativeDislikeListener() {

    override fun onAdCloseButtonClick(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        // Removing the ad before destroying it keeps destroyed ads out of nativeAds.
        holder.nativeAds.remove(nativeAd)
        nativeAd.destroy()
    }
}
