/*
 * Collects the amount for one property income and routes it to PropertyRestFragment. start opens
 * this page with a name and rate, which PropertyViewModel restores. The input observer enables the
 * action button; onClickAction rechecks the amount, fills the shared moneyBean with title, amount,
 * rate and a zero deduction, and passes it under "bean". A RESULT_OK from the result page clears
 * the input text and the bean.
 */
package com.ralveza.jisuanqi.module.page.home.property

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentPropertyBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import com.ralveza.jisuanqi.module.page.home.property.rest.PropertyRestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.RouteBuilder
import util.MessageUtils

/**
 * Input page of the property incomes (Home tiles 6, 7 and 8), each opened with its own name and rate.
 */
class PropertyFragment : MYBaseFragment<FragmentPropertyBinding, PropertyViewModel>() {

    override val viewModel: PropertyViewModel by viewModel()

    val moneyBean by lazy { MoneyBean() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home7")
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home7")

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
        // The negated test also refuses NaN: "NaN" parses to NaN, which is not above 0.
        if (!(count > 0f)) {
            MessageUtils.showToast(this, "输入数据有误")
            return
        }
        moneyBean.mTitleName.set(viewModel.mTitleName.value)
        moneyBean.mCountNum.set(count)
        moneyBean.mTaxRate.set(viewModel.rate)
        moneyBean.mTakeOut.set(0f)
        // "bean" is the key PropertyRestViewModel reads back.
        RouteBuilder(this).apply {
            put("bean", moneyBean)
        }.start(PropertyRestFragment::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only "recalculate" on the result page returns RESULT_OK; it clears the form.
        if (resultCode == Activity.RESULT_OK) {
            // The input observer then sees "" and turns the action button off.
            viewModel.mInputText.value = ""
            moneyBean.clear()
        }
    }

    companion object {
        /**
         * name and rate go under the keys "name" and "rate" that PropertyViewModel.onRestoreState
         * reads, so a rate of 0.14 given here is the 0.14 the result page applies.
         */
        fun start(fragment: Fragment, name: String, rate: Float) {
            RouteBuilder(fragment).apply {
                put("name", name)
                put("rate", rate)
            }.start(PropertyFragment::class.java)
        }
    }
}
