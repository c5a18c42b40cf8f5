/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.splashad.api;

/** An app-drawn skip button for a splash ad; the stand-in's splash ad does not use it. */
public class ATSplashSkipInfo {
}
