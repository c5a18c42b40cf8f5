/*
 * Stateless, so one instance can be shared by any number of views.
 */
package app.pagestate

import android.view.View

/**
 * Takes taps and does nothing, so they stop at the view it is set on.
 */
class ClickConsumer : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
