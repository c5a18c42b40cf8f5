/*
 * Computes and shows the tax on a flat-rate income: the MoneyBean restored by
 * AccidentInterestRestViewModel supplies amount and rate, and the fragment writes tax and
 * after-tax into the view model's LiveData for the layout, after requesting its interstitial and
 * native ad.
 */
package com.ralveza.jisuanqi.module.page.home.by_accident.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentAccidentInterResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccidentInterestRestFragment :
    MYBaseFragment<FragmentAccidentInterResultBinding, AccidentInterestRestViewModel>() {

    override val viewModel: AccidentInterestRestViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home_result8")
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home_result8")

        viewModel.run {
            // A missing bean gives amount 0 and rate 0, so both results show 0.
            val count = bean?.mCountNum?.get() ?: 0f
            // These incomes have no formula of their own: a flat rate on the whole
            // amount, as the siblings apply their rates. E.g. 10000 at 0.2 gives tax 2000,
            // after-tax 8000.
            tax.value = count * (bean?.mTaxRate?.get() ?: 0f)
            // tax.value was assigned on the line above, so this read returns that number.
            afterTax.value = count - tax.value!!
        }
    }
}
