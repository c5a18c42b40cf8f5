/*
 * Checks the property tiles and the accident and interest tiles through one helper, calc. It opens
 * a tile from a shared main page, calculates, compares the listed fields in order and goes back
 * with recalculate, so the same main page serves each tile in turn.
 */
package com.ralveza.jisuanqi.calc

import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.AppDriver.calculate
import com.ralveza.jisuanqi.AppDriver.openTile
import com.ralveza.jisuanqi.AppDriver.recalculate
import com.ralveza.jisuanqi.AppDriver.shown
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Property incomes (Home tiles 6-8) and accident / interest incomes (tiles 9-11). */
@RunWith(RobolectricTestRunner::class)
class PropertyAccidentTest {
    /**
     * Each test starts the app anew, so Koin is stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    /** Opens Home tile [tile], types [amount], presses calculate and checks the result page shows [expected] under [ids]. */
    private fun calc(main: MainActivity, tile: Int, amount: String, ids: IntArray, expected: List<String>) {
        val host = openTile(main, tile)
        val result = calculate(host, amount)
        assertEquals("tile $tile", expected, shown(result, *ids))
        // Going back with recalculate leaves the main page ready for the next openTile.
        recalculate(host, result)
    }

    /**
     * Read order: edit_text, tv_income, tv_taxable, tv_tax and tv_rate.
     */
    private val property = intArrayOf(R.id.edit_text, R.id.tv_income, R.id.tv_taxable, R.id.tv_tax, R.id.tv_rate)

    /** Tile 6 (0.14) above 4000 takes 20% off; tile 7 (0.2) up to 4000 takes 800 off. */
    @Test
    fun propertyIncomesFromHome() {
        val main = AppDriver.startMain()
        // 10000 is above 4000, so 20% comes off, leaving 8000 taxable. At 14% that is 1120 tax,
        // and edit_text shows 10000 − 1120 = 8880.
        calc(main, 6, "10000", property, listOf("8880.00", "10000.00", "8000.00", "1120.00", "14%"))
        // 3000 − 800 = 2200 taxable, then 2200 × 20% = 440 tax, and edit_text shows 2560.
        calc(main, 7, "3000", property, listOf("2560.00", "3000.00", "2200.00", "440.00", "20%"))
    }

    /** Tiles 9-11 share one flat-rate path with the rate HomeFragment puts; tile 10 only changes the title. */
    @Test
    fun accidentInterestIncomesFromHome() {
        val main = AppDriver.startMain()
        val ids = intArrayOf(R.id.title, R.id.edit_text, R.id.tv_income, R.id.tv_tax, R.id.tv_rate)
        // Nothing is deducted here: 10000 × 20% = 2000 tax, and edit_text shows 8000.
        calc(main, 9, "10000", ids, listOf("财产转让所得", "8000.00", "10000.00", "2000.00", "20%"))
        calc(main, 10, "10000", ids, listOf("利息 股息 红利所得", "8000.00", "10000.00", "2000.00", "20%"))
    }
}
