package com.ralveza.jisuanqi.module.page.home.wage2.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentWage2ResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class Wage2RestFragment : MYBaseFragment<FragmentWage2ResultBinding, Wage2RestViewModel>() {

    override val viewModel by viewModel<Wage2RestViewModel>()
    val vm get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = vm
        //初始化插屏
        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home_result1")

        val moneyBean = vm.moneyBean
        // With no bean or no count, income falls back to 0, so every figure below is still
        // computed, just from zero.
        val countNum = moneyBean?.mCountNum?.get() ?: 0.0f

        //全年收入额=(工资薪金等收入-5000-专项扣除-五险一金-附加扣除额)*年份
        val allMoneyNum =
            countNum - 5000 - (moneyBean?.mAnyMoney ?: 0f) - (moneyBean?.mOtherMoney ?: 0f)
        // Only the net figure is scaled by mTime, which defaults to 1. Example: count 10000, no
        // deductions, mTime 12 gives (10000-5000)*12 = 60000.
        val money = allMoneyNum * (moneyBean?.mTime?.toFloat() ?: 1f);

        //应纳税所得额: below the 5000 threshold plus deductions nothing is taxable, so it is 0
        val allMoney = money.coerceAtLeast(0f);
        vm.taxableIncome.value = allMoney//应纳税所得额

        // Branches are tried in order, so a boundary value such as 144000 takes the lower bracket
        // (10%).
        when {
            allMoney < 36000 -> {
                //税率 & 速算扣除数
                moneyBean?.mTaxRate?.set(0.03f)
                moneyBean?.mTakeOut?.set(0.0f)
            }

            (36000 <= allMoney && allMoney <= 144000) -> {
                moneyBean?.mTaxRate?.set(0.1f)
                moneyBean?.mTakeOut?.set(2520.0f)
            }

            (144000 <= allMoney && allMoney <= 300000) -> {
                moneyBean?.mTaxRate?.set(0.2f)
                moneyBean?.mTakeOut?.set(16920.0f)
            }

            (300000 <= allMoney && allMoney <= 420000) -> {
                moneyBean?.mTaxRate?.set(0.25f)
                moneyBean?.mTakeOut?.set(31920.0f)
            }

            (420000 <= allMoney && allMoney <= 660000) -> {
                moneyBean?.mTaxRate?.set(0.30f)
                moneyBean?.mTakeOut?.set(52920.0f)
            }

            (660000 <= allMoney && allMoney <= 960000) -> {
                moneyBean?.mTaxRate?.set(0.35f)
                moneyBean?.mTakeOut?.set(85920.0f)
            }

            else -> {
                moneyBean?.mTaxRate?.set(0.45f)
                moneyBean?.mTakeOut?.set(181920.0f)
            }
        }
        //综合所得税额=应纳税所得额*税率-速算扣除数
        val annualTax = allMoney * (moneyBean?.mTaxRate?.get() ?: 1.0f) -
                (moneyBean?.mTakeOut?.get() ?: 0f)

        // Example: 60000*0.1-2520 = 3480.
        vm.annualTax.value = annualTax
        // Example: 3480/12 = 290.
        val monthlyTax = annualTax / 12
        vm.monthlyTax.value = monthlyTax//每月均摊预缴额

        var elevenMonthsTotal = 11 * monthlyTax
        //11月预缴额
        vm.elevenMonthsTotal.value = elevenMonthsTotal
        // December takes the remainder, so eleven months plus December add back to the annual tax
        // despite float rounding. Example: 3480-3190 = 290.
        val lastMonthTotal = annualTax - elevenMonthsTotal
        //12月预缴额
        vm.lastMonthTotal.value = lastMonthTotal

        // Only the monthly share of tax is subtracted here, not the annual total. The special
        // deductions (mOtherMoney) only lower the taxable income; they are not paid out of the wage.
        val leftMoney = countNum - (moneyBean?.mAnyMoney ?: 0f) - monthlyTax
        //税后工资/月(平均)
        vm.leftMoney.value = leftMoney
    }
}
