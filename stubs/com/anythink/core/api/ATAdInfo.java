/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.core.api;

/** What an ad event reports about the ad; the stand-in's ads carry nothing. */
public class ATAdInfo {
}
