/*
 * Drives the wage, wage2 and annual bonus pages by what they show, not by their ids. Helpers
 * flatten the view tree in layout order, find a TextView by its label text, and step n views on to
 * reach the value or control beside it. calc types into the page's EditTexts in order, presses 计算,
 * reads the result page and finishes it, so loops can reuse one input page. The tests cover the
 * period picker, the other-deductions page and its returned total, reset through 重新计算, refusal of
 * empty or zero input, and the tax brackets at their edges.
 */
package com.ralveza.jisuanqi.calc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.AppDriver.follow
import com.ralveza.jisuanqi.AppDriver.openTile
import com.ralveza.jisuanqi.AppDriver.returnResult
import com.ralveza.jisuanqi.AppDriver.tap
import com.ralveza.jisuanqi.AppDriver.texts
import com.ralveza.jisuanqi.AppDriver.type
import com.ralveza.jisuanqi.R
import com.welsalia.base.arch.FragmentHostActivity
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

/** Home tiles 0-2 and their input rules: the month picker, the other deductions. */
@RunWith(RobolectricTestRunner::class)
class WagePagesTest {
    /**
     * Each test starts the app anew, so Koin is stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Walks depth first, parent before children and children by index, which gives the layout
     * order the label lookups count in.
     */
    private fun all(root: View): List<View> = ArrayList<View>().also { out ->
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun root(host: FragmentHostActivity): View = host.findViewById(android.R.id.content)

    /** The TextView [n] places after the [i]-th one showing [label], in layout order. */
    private fun tv(root: View, label: String, n: Int = 0, i: Int = 0): TextView {
        val views = all(root).filterIsInstance<TextView>()
        // Collects the indices whose text equals label, takes the i-th and steps n forward. A
        // missing label or a step past the end throws an index error.
        return views[views.indices.filter { views[it].text.toString() == label }[i] + n]
    }

    /**
     * With n = 1 this reads the TextView right after the label, which is where these pages put its
     * value.
     */
    private fun shown(root: View, label: String, n: Int = 1) = tv(root, label, n).text.toString()

    /**
     * Returned in layout order, so the destructurings below take the first fields as they appear
     * on the page.
     */
    private fun edits(root: View) = all(root).filterIsInstance<EditText>()

    /** Types [inputs], presses 计算, reads the result page, and closes it with back. */
    private fun calc(host: FragmentHostActivity, vararg inputs: String): View {
        // zip stops at the shorter list, so any field beyond the inputs keeps its earlier text.
        edits(root(host)).zip(inputs).forEach { (e, s) -> type(e, s) }
        tap(tv(root(host), "计算"))
        val result = follow<FragmentHostActivity>(host)
        AppDriver.consumed(host)
        // The finished result page's views can still be read. Finishing it returns to the host for
        // the next call.
        result.finish()
        return root(result)
    }

    @Test
    fun wage2FromHomeWithPeriodsAndOtherDeductions() {
        val host = openTile(AppDriver.startMain(), 0)
        val page = root(host)
        val (salary, insurance) = edits(page)
        type(salary, "10000")
        type(insurance, "1000")

        // The picker control is two views after the 期数 label.
        tap(tv(page, "期数", 2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.layOut(list)
        // The month text sits inside a clickable row, so its parent is tapped.
        tap(tv(list, "12").parent as View)
        assertFalse(dialog.isShowing)
        // Choosing a period closes the dialog and writes the count with its unit.
        assertEquals("12期", shown(page, "期数", 2))

        tap(tv(page, "专项附加扣除(元)", 2))
        val other = follow<FragmentHostActivity>(host)
        val o = root(other)
        assertTrue(texts(o).contains("专项附加扣除"))
        tap(tv(o, "100%扣除"))
        tap(tv(o, "+"))
        tap(tv(o, "独生子女"))
        // 100% for one child is 1000, and 独生子女 adds 2000, giving a total of 3000.
        assertEquals("3000.00", shown(o, "合计(元)"))
        tap(tv(o, "确定"))
        assertTrue(other.isFinishing)
        // Hands the finished page's result back to the host, which shows the returned total.
        returnResult(host, other)
        assertEquals("3000.00", shown(page, "专项附加扣除(元)", 2))

        tap(tv(page, "计算"))
        val result = follow<FragmentHostActivity>(host)
        val r = root(result)
        // 10000 − 1000 insurance − 5000 − 3000 deductions leaves 1000 a month, so 12 periods give
        // 12000 taxable. At 3% that is 360 tax: 30 a month, 330 for months 1 to 11, and 30 for
        // month 12. The net is 10000 − 1000 − 30 = 8970.
        assertEquals(listOf("10000.00", "8970.00", "3%", "12000.00", "360.00", "30.00", "330.00", "30.00"),
            listOf("月收入(元)", "税后工资/月(元)", "税率", "应纳税所得额(元)", "综合所得税额(元)", "每月均摊预缴额(元)",
                "1-11月预缴额合计(元)", "12月预缴额(元)").map { shown(r, it) })
        tap(tv(r, "重新计算"))
        // Reset is reported to the host as the boolean extra mIsReset.
        assertTrue(shadowOf(result).resultIntent.getBooleanExtra("mIsReset", false))
        returnResult(host, result)
        // Reset clears both fields and the deductions total, and disables 计算 again.
        assertEquals(listOf("", "", "0.00"), listOf(salary.text, insurance.text, shown(page, "专项附加扣除(元)", 2)).map { "$it" })
        assertFalse(tv(page, "计算").isEnabled)
    }

    @Test
    fun wageFromHomeShowsTipTaxAndResets() {
        val host = openTile(AppDriver.startMain(), 1)
        val page = root(host)
        // The view after the label opens the tip dialog about social insurance.
        tap(tv(page, "五险一金(元)", 1))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("社会保险是指") })
        val (wage, insurance) = edits(page)
        type(wage, "10000")
        type(insurance, "1000")
        tap(tv(page, "计算"))
        val result = follow<FragmentHostActivity>(host)
        val r = root(result)
        // 10000 − 1000 − 5000 = 4000, and 4000 × 3% = 120 tax, so the net is 10000 − 1000 − 120 =
        // 8880.
        assertEquals(listOf("10000.00", "120.00", "8880.00"), listOf("月薪(元)", "应纳个税(元)", "税后工资(元)").map { shown(r, it) })
        tap(tv(r, "重新计算"))
        returnResult(host, result)
        assertEquals(listOf("", ""), listOf(wage.text, insurance.text).map { "$it" })
        assertFalse(tv(page, "计算").isEnabled)
    }

    @Test
    fun annualBonusFromHomeShowsBracketAndResets() {
        val host = openTile(AppDriver.startMain(), 2)
        val page = root(host)
        val bonus = edits(page).single()
        type(bonus, "0")
        assertFalse(tv(page, "计算").isEnabled)
        type(bonus, "60000")
        tap(tv(page, "计算"))
        val result = follow<FragmentHostActivity>(host)
        val r = root(result)
        // 60000 ÷ 12 = 5000 a month, which falls in the 10% band with 210 off. The tax is 60000 ×
        // 10% − 210 = 5790, leaving 54210.
        assertEquals(listOf("60000.00", "5000.00", "10%", "210.00", "5790.00", "54210.00"),
            listOf("奖金(元)", "月均奖金(元)", "税率", "速算扣除数(元)", "应纳个税(元)", "税后奖金(元)").map { shown(r, it) })
        tap(tv(r, "重新计算"))
        returnResult(host, result)
        assertEquals("", bonus.text.toString())
        assertFalse(tv(page, "计算").isEnabled)
    }

    /** Every page keeps 计算 disabled for "", "." and "0"; its own check refuses each with the message. */
    @Test
    fun emptyOrZeroAmountIsRefusedOnEachPage() {
        val main = AppDriver.startMain()
        for (tile in 0..2) {
            val host = openTile(main, tile)
            val amount = edits(root(host)).first()
            val button = tv(root(host), "计算")
            for (text in listOf("", ".", "0")) {
                type(amount, text)
                assertFalse("tile $tile '$text'", button.isEnabled)
                // Counting toasts shows each tap shows a new toast, even when the text repeats.
                val toasts = ShadowToast.shownToastCount()
                tap(button)
                assertEquals(toasts + 1, ShadowToast.shownToastCount())
                assertEquals("输入数据有误", ShadowToast.getTextOfLatestToast())
            }
            assertNull(shadowOf(host).nextStartedActivity)
            type(amount, "1")
            // Any non-zero amount enables the button again.
            assertTrue(button.isEnabled)
        }
    }

    /** Other deductions: counters need a method and stay in 0..10; a switched pair keeps the new box; loan and rent exclude each other. */
    @Test
    fun otherDeductionsCountersAndExclusions() {
        val host = openTile(AppDriver.startMain(), 0)
        tap(tv(root(host), "专项附加扣除(元)", 2))
        val o = root(follow<FragmentHostActivity>(host))
        fun amount(label: String) = shown(o, label, 2)

        // Without a method chosen, + only shows a toast, and the count next to - stays 0.
        tap(tv(o, "+"))
        assertEquals("请选择扣除方式", ShadowToast.getTextOfLatestToast())
        assertEquals("0", shown(o, "-"))
        tap(tv(o, "50%扣除"))
        // Twelve taps stop at the cap of 10. At 50%, each child counts 500, giving 5000.
        repeat(12) { tap(tv(o, "+")) }
        assertEquals(listOf("10", "5000"), listOf(shown(o, "-"), amount("子女教育(元/月)")))
        // Switching method keeps the count but doubles each child to 1000, and the boxes act as a
        // pair, only the tapped one checked.
        tap(tv(o, "100%扣除"))
        assertTrue((tv(o, "100%扣除") as CheckBox).isChecked)
        assertFalse((tv(o, "50%扣除") as CheckBox).isChecked)
        assertEquals("10000", amount("子女教育(元/月)"))
        // Eleven taps on - stop at 0, and the amount follows.
        repeat(11) { tap(tv(o, "-")) }
        assertEquals(listOf("0", "0"), listOf(shown(o, "-"), amount("子女教育(元/月)")))

        val loan = tv(o, "本人扣除1000元") as CheckBox
        tap(loan)
        assertEquals("1000", amount("住房贷款利息(元/月)"))
        // Each rent box replaces the one before. The first one chosen also clears the loan, with
        // the toast checked after the loop.
        for ((box, value) in listOf("800元" to "800", "1100元" to "1100", "1500元" to "1500")) {
            tap(tv(o, box))
            assertEquals(value, amount("住房租金(元/月)"))
            assertEquals(listOf(box), listOf("1500元", "800元", "1100元").filter { (tv(o, it) as CheckBox).isChecked })
        }
        assertEquals(listOf("0", "false"), listOf(amount("住房贷款利息(元/月)"), "${loan.isChecked}"))
        assertEquals("住房贷款和住房租金只能选择一个扣除,已为您清空住房贷款附加扣除", ShadowToast.getTextOfLatestToast())
        // Checking the loan again clears the rent the other way round, with its own toast.
        tap(loan)
        assertEquals(listOf("1000", "0"), listOf(amount("住房贷款利息(元/月)"), amount("住房租金(元/月)")))
        assertEquals("住房贷款和住房租金只能选择一个扣除,已为您清空租房附加扣除", ShadowToast.getTextOfLatestToast())
        assertEquals("1000.00", shown(o, "合计(元)"))

        // Elderly support shared: a count of 0 counts as none and clearing the count updates the total;
        // "." in the medical expenses changes nothing.
        val (count, medical) = edits(o)
        tap(tv(o, "非独生子女"))
        // The rows are typed in turn, and each total includes the 1000 loan.
        for ((text, total) in listOf("2" to "2000.00", "0" to "1000.00", "2" to "2000.00", "" to "1000.00")) {
            type(count, text)
            assertEquals("count '$text'", total, shown(o, "合计(元)"))
        }
        // A lone dot leaves the total unchanged.
        type(medical, ".")
        assertEquals("1000.00", shown(o, "合计(元)"))
    }

    /** The brackets as the code states them: each lower bound belongs to the higher band, except where noted. */
    @Test
    fun bracketBoundaries() {
        val main = AppDriver.startMain()
        // Wage2 (1 period, taxable = salary - 5000): <36000 3%, 36000..144000 10% with 2520, above 20% with 16920.
        val wage2 = openTile(main, 0)
        // 40999 − 5000 = 35999, and 35999 × 3% = 1079.97. 41000 gives 36000 in the 10% band: 3600
        // − 2520 = 1080. 149001 gives 144001 in the 20% band: 28800.20 − 16920 = 11880.20.
        for ((salary, rate, tax) in listOf(Triple("40999", "3%", "1079.97"), Triple("41000", "10%", "1080.00"),
                Triple("149000", "10%", "11880.00"), Triple("149001", "20%", "11880.20"))) {
            // Insurance is typed as 0 so taxable is the salary minus 5000.
            val r = calc(wage2, salary, "0")
            assertEquals(salary, listOf(rate, tax), listOf(shown(r, "税率"), shown(r, "综合所得税额(元)")))
        }
        // Wage: the band follows the gross monthly amount; a tax below 0 shows 0 and after-tax keeps the insurance off.
        val wage = openTile(main, 1)
        // 35999 stays at 3%: (35999 − 5000) × 3% = 929.97. 36000 moves to 10%: 31000 × 10% − 2520
        // = 580.
        for ((input, tax, net) in listOf(Triple("35999", "929.97", "35069.03"), Triple("36000", "580.00", "35420.00"))) {
            assertEquals(input, listOf(tax, net), listOf("应纳个税(元)", "税后工资(元)").map { shown(calc(wage, input, "0"), it) })
        }
        // 5500 − 1000 − 5000 is −500, so the tax shows 0 and the net is 5500 − 1000 = 4500.
        val low = calc(wage, "5500", "1000")
        assertEquals(listOf("0.00", "4500.00"), listOf("应纳个税(元)", "税后工资(元)").map { shown(low, it) })
        // Wage2 under the threshold ("." as insurance counts as 0): nothing taxable, no tax, after-tax = salary.
        val low2 = calc(wage2, "4000", ".")
        assertEquals(listOf("0.00", "0.00", "4000.00"),
            listOf("应纳税所得额(元)", "综合所得税额(元)", "税后工资/月(元)").map { shown(low2, it) })
        // Annual bonus: each band includes its upper bound, so the monthly average 3000 is still in the 3% band.
        val bonus = openTile(main, 2)
        // 36000 ÷ 12 = 3000 stays at 3%, giving 1080. 36012 ÷ 12 = 3001 moves to 10%: 3601.20 −
        // 210 = 3391.20.
        for ((input, rate, tax) in listOf(Triple("36000", "3%", "1080.00"), Triple("36012", "10%", "3391.20"))) {
            val r = calc(bonus, input)
            assertEquals(input, listOf(rate, tax), listOf(shown(r, "税率"), shown(r, "应纳个税(元)")))
        }
    }
}
