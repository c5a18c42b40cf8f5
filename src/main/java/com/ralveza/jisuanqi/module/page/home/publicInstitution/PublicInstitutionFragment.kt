/*
 * Collects an income amount and a month count, works out an expense, a rate and a quick deduction,
 * and sends them in a MoneyBean to PublicInstitutionRestFragment. An observer keeps inputValid in
 * step with inputValue. The picker launched from onClickShowMoth writes monthCount, and
 * onClickAction reads both values. A RESULT_OK reply resets the inputs, the month and the shared
 * bean.
 */
package com.ralveza.jisuanqi.module.page.home.publicInstitution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentPublicInstitutionBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import com.ralveza.jisuanqi.module.help.TipDialogConfigurator
import com.ralveza.jisuanqi.module.page.home.publicInstitution.rest.PublicInstitutionRestFragment
import dialog.DialogHelper
import kotlinx.coroutines.launch
import router.RouteBuilder
import util.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicInstitutionFragment : MYBaseFragment
<FragmentPublicInstitutionBinding, PublicInstitutionViewModel>() {

    override val viewModel: PublicInstitutionViewModel by viewModel()

    // The same instance is reused for every calculation: onClickAction overwrites the fields it
    // sets, and onActivityResult clears it.
    val moneyBean by lazy { MoneyBean() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        //data binding
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home6")
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home6")

        // An unparsable value falls back to 0, so "0", "abc" and "-3" all give false.
        viewModel.inputValue.observe(viewLifecycleOwner) {
            viewModel.inputValid.value = (it.isNotEmpty() && (it.toFloatOrNull() ?: 0f) > 0f)
        }
    }

    fun onClickBack(view: View) {
        navigateBack()
    }

    fun onClickShowWindow(view: View) {
        DialogHelper.create(
            TipDialogConfigurator("今年实际承包、承租经营的月份数(也就是经营了几个月)", "${viewModel.categoryName.value}")
        ).show(requireActivity())
    }

    fun onClickShowMoth(view: View) {
        viewModel.launch(block = delayedPickerTask(view, this))
    }

    fun onClickAction(view: View) {
        val count = viewModel.inputValue.value?.toFloatOrNull() ?: 0f
        // The negated form also rejects a NaN count, since NaN > 0f is false.
        if (!(count > 0f)) {
            MessageUtils.showToast(this, "输入数据有误")
            return
        }
        // The picked month count; the label shows "1月" until one is picked.
        val time = viewModel.monthCount.value?.toIntOrNull() ?: 1
        // This page has no monthly expense or rate table of its own: the
        // expense is the 5000 a month that the wage pages deduct, and the rate and quick deduction
        // come from the line-operation table, chosen on the balance left after the expense. E.g.
        // 100000 over 12 months leaves 40000: 10% less 1500.
        val expense = 5000f
        val balance = count - expense * time
        // Exactly 30000 lands in the 10% band and exactly 90000 stays there. A negative balance,
        // such as 20000 over 12 months giving -40000, falls in the 5% band.
        val (rate, takeOut) = when {
            balance < 30000f -> 0.05f to 0f
            balance <= 90000f -> 0.1f to 1500f
            balance <= 300000f -> 0.2f to 10500f
            balance <= 500000f -> 0.3f to 40500f
            else -> 0.35f to 65500f
        }
        moneyBean.mTitleName.set(viewModel.categoryName.value)
        moneyBean.mCountNum.set(count)
        moneyBean.mTime = time
        moneyBean.mNecessaryExpense.set(expense)
        moneyBean.mTaxRate.set(rate)
        moneyBean.mTakeOut.set(takeOut)
        RouteBuilder(this).apply {
            put("bean", moneyBean)
        }.start(PublicInstitutionRestFragment::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK reply clears the input, puts the month back to "1"
        // and empties the bean.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.inputValue.value = ""
            viewModel.monthCount.value = "1"
            viewModel.monthSelected.value = false
            moneyBean.clear()
        }
    }
}
