/*
 * Checks Home tiles 3, 4 and 5 end to end. Each test opens a tile's calculator page, types an
 * amount and presses calculate. It then reads the result page's values by id through AppDriver
 * helpers, and recalculate returns to the input page. The ids array fixes the read order, so each
 * expected list lines up with it, with any page-specific ids appended at the end. Tile 5 adds a
 * tip dialog and a month picker, and the refusal test runs the same empty and zero inputs over
 * every page of this kind.
 */
package com.ralveza.jisuanqi.calc

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.AppDriver.calculate
import com.ralveza.jisuanqi.AppDriver.follow
import com.ralveza.jisuanqi.AppDriver.openTile
import com.ralveza.jisuanqi.AppDriver.recalculate
import com.ralveza.jisuanqi.AppDriver.shown
import com.ralveza.jisuanqi.AppDriver.tap
import com.ralveza.jisuanqi.AppDriver.texts
import com.ralveza.jisuanqi.AppDriver.tv
import com.ralveza.jisuanqi.AppDriver.type
import com.ralveza.jisuanqi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home tiles 3, 4 and 5 and the input rules of their calculator pages. */
@RunWith(RobolectricTestRunner::class)
class IncomePagesTest {
    /**
     * Each test starts the app anew, so Koin is stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Read order for shown: the result page's edit_text, taxable, tax, rate and tv_take_out
     * values.
     */
    private val ids = intArrayOf(R.id.edit_text, R.id.tv_taxable, R.id.tv_tax, R.id.tv_rate, R.id.tv_take_out)

    @Test
    fun remunerationFromHome() {
        val host = openTile(AppDriver.startMain(), 3)
        // 3000 is at most 4000, so 800 comes off, leaving 2200 taxable. At 20% that is 440 tax.
        // edit_text shows 3000 − 440 = 2560, and tv_income shows the entered 3000.
        val result = calculate(host, "3000")
        assertEquals(listOf("2560.00", "2200.00", "440.00", "20%", "0.00", "3000.00"),
            shown(result, *ids, R.id.tv_income))
        recalculate(host, result)
    }

    @Test
    fun lineOperationFromHome() {
        val host = openTile(AppDriver.startMain(), 4)
        assertEquals("个体工商户 生产经营所得", tv(host, R.id.title).text.toString())
        val result = calculate(host, "120000")
        // 120000 × 20% − 10500 = 13500 tax, and edit_text shows 120000 − 13500 = 106500.
        assertEquals(listOf("106500.00", "120000.00", "13500.00", "20%", "10500.00"), shown(result, *ids))
        recalculate(host, result)
    }

    @Test
    fun publicInstitutionFromHomeWithMonthsAndTip() {
        val host = openTile(AppDriver.startMain(), 5)
        val title = "对企事业单位 的承包、承租经营所得"
        // The tip opens a dialog showing the page title and the explanation of the month count,
        // and cancel closes it.
        tap(tv(host, R.id.tv_tip))
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(texts(tip.window!!.decorView).containsAll(listOf(title, "今年实际承包、承租经营的月份数(也就是经营了几个月)")))
        tap(tip.findViewById(R.id.dialog_cancel))
        assertFalse(tip.isShowing)

        assertEquals("1月", tv(host, R.id.tv_moth).text.toString())
        tap(tv(host, R.id.tv_moth))
        // The picker dialog is only the latest dialog after the main looper is advanced in time,
        // not merely idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val months = ShadowDialog.getLatestDialog()
        val list = months.findViewById<RecyclerView>(R.id.recycler_view)
        // Laying the list out creates its view holders. Position 11 is the twelfth month.
        AppDriver.layOut(list)
        tap(list.findViewHolderForAdapterPosition(11)!!.itemView)
        assertFalse(months.isShowing)
        assertEquals("12月", tv(host, R.id.tv_moth).text.toString())

        val result = calculate(host, "100000")
        // Twelve months of 5000 each come off 100000, leaving 40000 taxable. At 10% minus 1500 the
        // tax is 2500, and edit_text shows 40000 − 2500 = 37500.
        assertEquals(listOf(title, "37500.00", "40000.00", "2500.00", "10%", "1500.00", "5000.00"),
            shown(result, R.id.title, *ids, R.id.tv_expense))
        recalculate(host, result)
        // Recalculate also resets the month count to 1.
        assertEquals("1月", tv(host, R.id.tv_moth).text.toString())
        // Income under the month's expense leaves nothing to tax: no negative taxable amount or tax.
        assertEquals(listOf("3000.00", "0.00", "0.00"), shown(calculate(host, "3000"), *ids.sliceArray(0..2)))
    }

    /** Up to 4000 the remuneration takes 800 off, above it 20%; above 20000 the taxable shown is count x 0.8. */
    @Test
    fun remunerationDeductionBoundaryAndUpperBracket() {
        // The worked rows: 500 leaves nothing taxable and shows the 800 deduction. 4001 is past
        // the boundary, so 20% comes off: 800.20 off, 3200.80 taxable and 640.16 tax. 50000 takes
        // 10000 off, and 40000 × 30% − 2000 = 10000 tax.
        val host = openTile(AppDriver.startMain(), 3)
        for ((amount, expected) in listOf(
            "500" to listOf("500.00", "0.00", "0.00", "20%", "0.00", "800.00"),
            "4000" to listOf("3360.00", "3200.00", "640.00", "20%", "0.00", "800.00"),
            "4001" to listOf("3360.84", "3200.80", "640.16", "20%", "0.00", "800.20"),
            "50000" to listOf("40000.00", "40000.00", "10000.00", "30%", "2000.00", "10000.00"))) {
            val result = calculate(host, amount)
            assertEquals(amount, expected, shown(result, *ids, R.id.tv_expense))
            // Finishing the result page returns to the same host, so the next amount is calculated
            // there.
            result.finish()
        }
    }

    /** Every page B keeps calculate disabled for "", "." and "0"; its own check refuses each with the message. */
    @Test
    fun emptyOrZeroAmountIsRefused() {
        val main = AppDriver.startMain()
        // These five tiles share the same input and button ids.
        for (tile in listOf(3, 4, 5, 6, 9)) {
            val host = openTile(main, tile)
            val amount = tv(host, R.id.edit_text)
            val button = tv(host, R.id.btn_action)
            for (text in listOf("", ".", "0")) {
                type(amount, text)
                assertFalse("tile $tile '$text'", button.isEnabled)
                // The toast is reset so the text read is the one this tap produced. Since the
                // toast appears, the page's own check runs even though the button is disabled.
                ShadowToast.reset()
                tap(button)
                assertEquals("tile $tile '$text'", "输入数据有误", ShadowToast.getTextOfLatestToast())
            }
            // None of the refused taps opened a result page.
            assertNull(shadowOf(host).nextStartedActivity)
            type(amount, "0.5")
            // A non-zero fraction is enough to enable the button.
            assertTrue("tile $tile 0.5", button.isEnabled)
        }
    }
}
