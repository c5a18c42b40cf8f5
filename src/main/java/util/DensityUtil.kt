/*
 * Converts dp to whole pixels, rounding. For example, 3 dp at density 2.75 gives 8 px.
 */
package util

import android.content.Context
import kotlin.math.roundToInt

object DensityUtil {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
