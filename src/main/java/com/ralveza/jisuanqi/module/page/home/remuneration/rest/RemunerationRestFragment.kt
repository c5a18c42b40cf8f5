package com.ralveza.jisuanqi.module.page.home.remuneration.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentRemunerationResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemunerationRestFragment :
    MYBaseFragment<FragmentRemunerationResultBinding, RemunerationViewModel>() {

    override val viewModel: RemunerationViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home_result4")

        val bean = viewModel.bean
        val countNum: Float = bean?.mCountNum?.get() ?: 0f

        // 必要费用: 800 up to 4000, 20% of the income above
        bean?.mNecessaryExpense?.set(if (countNum <= 4000) 800f else countNum * 0.2f)
        // 按收入区间计算 taxBase 和 taxAmount
        when {
            // Income up to 4000 has 800 taken off before the 20% rate; e.g. 3000 gives base 2200,
            // tax 440. Income under 800 owes nothing.
            countNum <= 4000 -> {
                viewModel.taxAmount.value = ((countNum - 800).coerceAtLeast(0f) * 0.2).toFloat()
                viewModel.taxBase.value = (countNum - 800).coerceAtLeast(0f)
            }
            // Above 4000 to 20000, 80% of income is the base, taxed at 20%; e.g. 10000 gives base
            // 8000, tax 1600.
            countNum > 4000 && countNum <= 20000 -> {
                viewModel.taxBase.value = (countNum * 0.8).toFloat()
                viewModel.taxAmount.value = (countNum * 0.8 * 0.2).toFloat()
            }
            else -> {
                // Above 20000 the rate and deduction come from bean; e.g. 50000 at 0.3 less 2000
                // gives base 40000, tax 10000.
                val taxBase = (countNum * 0.8).toFloat()
                viewModel.taxBase.value = taxBase
                viewModel.taxAmount.value = taxBase * bean?.mTaxRate?.get()!! - bean!!.mTakeOut.get()
            }
        }

        // Needs taxAmount set by the branches above, so it must run after them.
        viewModel.netIncome.value = bean?.mCountNum?.get()!! - viewModel.taxAmount.value!!

    }
}
