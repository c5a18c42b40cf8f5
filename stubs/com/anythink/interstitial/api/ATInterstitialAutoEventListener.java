/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public abstract class ATInterstitialAutoEventListener {
    public abstract void onInterstitialAdShow(ATAdInfo info);

    public abstract void onInterstitialAdClose(ATAdInfo info);

    public abstract void onInterstitialAdVideoError(AdError adError);
}
