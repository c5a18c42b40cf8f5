/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The stand-in's ad creative: a small coloured box with the word "广告 AD". */
public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("广告 AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#FF9800"));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
