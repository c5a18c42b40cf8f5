/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.splashad.api;

/** How a splash ad was dismissed; the stand-in reports nothing more. */
public class ATSplashAdExtraInfo {
}
