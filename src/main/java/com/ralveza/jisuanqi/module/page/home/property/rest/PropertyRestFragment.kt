/*
 * Computes the property income result: from the amount and rate in the restored MoneyBean it
 * derives the taxable base, the tax and the after-tax amount into the view model's LiveData for
 * the layout, after requesting its ads.
 */
package com.ralveza.jisuanqi.module.page.home.property.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentPropertyResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class PropertyRestFragment : MYBaseFragment<FragmentPropertyResultBinding, PropertyRestViewModel>() {

    override val viewModel: PropertyRestViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home_result7")
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home_result7")

        viewModel.run {
            val count = bean?.mCountNum?.get() ?: 0f
            val rate = bean?.mTaxRate?.get() ?: 0f
            // These incomes have no formula of their own: it is the remuneration result
            // page's (RemunerationRestFragment), 800 deducted up to 4000 and 20% above, taxed at
            // the page's rate, never below zero. E.g. 3000 at 0.2 gives taxable 2200, tax 440;
            // 10000 at 0.14 gives taxable 8000, tax 1120, after-tax 8880.
            val base = if (count <= 4000) count - 800 else count * 0.8f
            // Amounts under 800 give a negative base; for example 500 gives -300, which is clamped
            // to 0, so the tax is 0 and after-tax stays 500.
            taxBase.value = base.coerceAtLeast(0f)
            tax.value = taxBase.value!! * rate
            // After-tax is taken from the full amount, not from the base.
            afterTax.value = count - tax.value!!
        }
    }
}
