/*
 * Collects an amount for a flat-rate income and hands it to the result page. The typed text lives
 * in the view model's mInputText, and an observer keeps mBtnIsAction in step with it.
 * onClickAction checks the amount again, fills the shared moneyBean with title, amount and rate,
 * and routes to AccidentInterestRestFragment under the key "bean". When that page returns
 * RESULT_OK, onActivityResult empties both the input and the bean.
 */
package com.ralveza.jisuanqi.module.page.home.by_accident

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentAccidentInterestBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import com.ralveza.jisuanqi.module.page.home.by_accident.rest.AccidentInterestRestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.RouteBuilder
import util.MessageUtils

/**
 * Input page of the flat-rate incomes (Home tiles 9, 10 and 11): property transfer, interest and
 * dividends, accidental income.
 */
class AccidentInterestFragment : MYBaseFragment<FragmentAccidentInterestBinding, AccidentInterestViewModel>() {

    override val viewModel: AccidentInterestViewModel by viewModel()

    /**
     * One bean per fragment, refilled on every valid click before routing, so the routed values
     * are those of the latest click.
     */
    val moneyBean by lazy { MoneyBean() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner lets the layout follow the view model's LiveData.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home8")
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home8")

        // Valid only for non-empty text that parses as a number above zero.
        viewModel.mInputText.observe(viewLifecycleOwner) {
            viewModel.mBtnIsAction.value = it.isNotEmpty() && (it.toFloatOrNull() ?: 0f) > 0f
        }
    }

    fun onClickBack(view: View) {
        navigateBack()
    }

    fun onClickAction(view: View) {
        val count = viewModel.mInputText.value?.toFloatOrNull() ?: 0f
        // Written as !(count > 0f) so "NaN", which parses to NaN, is refused like 0 or a negative
        // amount.
        if (!(count > 0f)) {
            MessageUtils.showToast(this, "输入数据有误")
            return
        }
        moneyBean.mTitleName.set(viewModel.mTitleName.value)
        moneyBean.mCountNum.set(count)
        moneyBean.mTaxRate.set(viewModel.rate)
        // This page takes no deduction, so mTakeOut is set to 0 on each click.
        moneyBean.mTakeOut.set(0f)
        RouteBuilder(this).apply {
            put("bean", moneyBean)
        }.start(AccidentInterestRestFragment::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only "recalculate" on the result page returns RESULT_OK; it clears the form.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.mInputText.value = ""
            moneyBean.clear()
        }
    }
}
