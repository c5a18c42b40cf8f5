/*
 * Entry screen for an amount. It binds itself and its view model to the layout and starts ads
 * through AdManager. It keeps validInput in step with the typed text, and it resets the input and
 * moneyBean when a launched screen returns RESULT_OK.
 */
package com.ralveza.jisuanqi.module.page.home.annualbonus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentAnnualBonusBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnnualBonusFragment : MYBaseFragment<FragmentAnnualBonusBinding, AnnualBonusViewModel>() {
    override val viewModel: AnnualBonusViewModel by viewModel()
    val moneyBean by lazy { MoneyBean() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        requireActivity().apply {
            AdManager.init(this, this@AnnualBonusFragment)
            AdManager.showInterstitialAd("ad_inter_home3")
            AdManager.loadNativeAd(mViewBinding.messgaeView, "ad_message_home3")
        }

        // The input only counts as valid when it is a positive amount
        viewModel.inputValue.observe(viewLifecycleOwner) {
            // Text that won't parse counts as 0. So "12.5" gives true, while "", "abc", "0" and
            // "-3" give false.
            viewModel.validInput.value = it.isNotEmpty() && ((it.toFloatOrNull() ?: 0f) > 0f)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Emptying the text also sets validInput to false through the observer above.
            viewModel.inputValue.value = ""
            moneyBean.clear()
        }
    }
}
