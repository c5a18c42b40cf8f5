/*
 * Turns floats into TextView text under Locale.CHINA, so the decimal separator stays "." on every
 * device.
 */
package adapter

import android.widget.TextView
import java.util.Locale

/**
 * Number texts for bound TextViews: amounts with two decimals (null shows 0.00), rates as whole
 * percents (0.2 shows 20%).
 */
object NumberBindingAdapter {
    fun setAmount(view: TextView, value: Float?) {
        view.text = String.format(Locale.CHINA, "%.2f", value ?: 0f)
    }

    fun setRate(view: TextView, rate: Float) {
        // %.0f rounds to a whole number: 0.256 becomes 25.6, shown as 26%.
        view.text = String.format(Locale.CHINA, "%.0f%%", rate * 100)
    }
}
