package com.ralveza.jisuanqi.module.page.home.wage.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentWageResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class WageRestFragment : MYBaseFragment<FragmentWageResultBinding, WageRestViewModel>() {

    override val viewModel by viewModel<WageRestViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home_result2")
        AdManager.loadNativeAd(mViewBinding.messageView,"ad_message_home_result2")

        // Missing bean fields count as 0. For example, count 10000, mAnyMoney 1000, rate 0.1 and
        // mTakeOut 210 give subMoney 9000, tax (9000 - 5000) * 0.1 - 210 = 190 and net 8810.
        val countMoney = viewModel.bean?.mCountNum?.get() ?: 0f
        val subMoney = countMoney - (viewModel.bean?.mAnyMoney
            ?: 0f)
        // Amount above 5000 times the rate, minus mTakeOut
        val taxMoney =
            (subMoney - 5000) * (viewModel.bean?.mTaxRate?.get()
                ?: 0f) - (viewModel.bean?.mTakeOut?.get() ?: 0f)
        // A negative tax (taxable amount under 5000) means no tax is due, shown as 0.
        viewModel.tax.value = if (taxMoney < 0) 0f else taxMoney
        // When tax is negative, net is countMoney less mAnyMoney, with no tax taken.
        if (taxMoney < 0) {
            viewModel.netMoney.value = countMoney - (viewModel.bean?.mAnyMoney ?: 0f)
        } else {
            viewModel.netMoney.value =
                countMoney - (viewModel.bean?.mAnyMoney
                    ?: 0f) - taxMoney
        }

    }

}
