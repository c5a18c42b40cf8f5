/*
 * Keeps the hosting activity, exposed as a Context, and the list where NativeAdLoadListener stores
 * each native ad it has prepared.
 */
package ads.nativead

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.NativeAd

/**
 * 信息流 广告。
 */
internal class NativeAdHolder(
    activity: FragmentActivity,

) {
    private val activity: Activity = activity
    val context: Context get() = activity
    val nativeAds = arrayListOf<NativeAd>()

}
