/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.nativead.api;

/** Which views of a self-rendered ad take clicks; the stand-in's express ad needs none. */
public class ATNativePrepareExInfo {
}
