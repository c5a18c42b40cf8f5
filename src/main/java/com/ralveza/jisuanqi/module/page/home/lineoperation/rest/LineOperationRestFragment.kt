/*
 * Result page that shows its own interstitial and native ads, then computes income, tax and
 * after-tax amounts from the restored MoneyBean. The three values are computed once, when the
 * activity is created, and later changes to the bean are not reflected.
 */
package com.ralveza.jisuanqi.module.page.home.lineoperation.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentLineOperationResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineOperationRestFragment :
    MYBaseFragment<FragmentLineOperationResultBinding, LineOperationRestViewModel>() {

    override val viewModel by viewModel<LineOperationRestViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this@LineOperationRestFragment
        mViewBinding.vm = viewModel

        //插页广告
        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home_result5")
        //信息流广告
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home_result5")

        // bean must already be set by onRestoreState; a null bean or tax rate throws at the !!
        // below.
        val bean = viewModel.bean
        // A missing bean gives 0F here, but the tax step below still requires a non-null bean.
        val countNum = bean?.mCountNum?.get() ?: 0F
        // Income is simply countNum.
        viewModel.income.value = countNum - 0
        viewModel.tax.value =
            viewModel.income.value!! * bean?.mTaxRate?.get()!! - bean.mTakeOut.get()
        // Continuing the example: 1000 - 150 = 850.
        viewModel.afterTax.value = viewModel.income.value!! - viewModel.tax.value!!
    }

}
