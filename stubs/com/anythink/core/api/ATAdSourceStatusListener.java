/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceLoadFilled(ATAdInfo info);
}
