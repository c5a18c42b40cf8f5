package interstitial

import ads.interstitial.InterstitialCallback

/**
 * Base of the app's interstitial callbacks.
 */
abstract class InterstitialListener : InterstitialCallback
