/*
 * Result screen that binds itself and its view model and starts ads. It then computes monthly
 * income, tax and net income once, from the MoneyBean that the view model restored.
 */
package com.ralveza.jisuanqi.module.page.home.annualbonus.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentAnnualBonusResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnnualBonusRestFragment : MYBaseFragment<FragmentAnnualBonusResultBinding, AnnualBonusRestViewModel>() {

    override val viewModel: AnnualBonusRestViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        requireActivity().run {
            AdManager.init(this, this@AnnualBonusRestFragment)
            AdManager.showInterstitialAd("ad_inter_home_result3")
            AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home_result3")
        }

        viewModel.run {
            // If bean is null, every input becomes 0, so all three results are 0.
            val income = bean?.mCountNum?.get() ?: 0f
            val rate = bean?.mTaxRate?.get() ?: 0f
            val taxAll = rate * income
            val takeOut = bean?.mTakeOut?.get() ?: 0f

            // With income 120000, rate 0.2 and takeOut 1000, tax is 24000 - 1000 = 23000, monthly
            // income is 10000 and net income is 97000.
            monthlyIncome.value = income / 12
            taxAmount.value = taxAll - takeOut
            // The !! holds because taxAmount was set on the line above.
            netIncome.value = income - taxAmount.value!!
        }

    }
}
