/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return desc;
    }
}
