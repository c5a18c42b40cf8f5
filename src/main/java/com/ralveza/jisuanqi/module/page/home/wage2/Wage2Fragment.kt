/*
 * Collects an income amount and a month count, and takes a result back from another screen. The
 * inputText observer keeps hasInput in step, the month dialog writes periods, and onActivityResult
 * either resets every input or stores the returned total and OtherBean.
 */
package com.ralveza.jisuanqi.module.page.home.wage2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.data.bean.OtherBean
import com.ralveza.jisuanqi.databinding.FragmentWage2Binding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import com.ralveza.jisuanqi.module.help.MonthDialogConfigurator
import com.ralveza.jisuanqi.module.help.UiUtils
import dialog.DialogHelper
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class Wage2Fragment : MYBaseFragment<FragmentWage2Binding, Wage2ViewModel>() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override val viewModel by viewModel<Wage2ViewModel>()
    val moneyBean by lazy { MoneyBean() }
    var otherBean: OtherBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home1")
        AdManager.loadNativeAd(mViewBinding.messgaeView,"ad_message_home1")

        // hasInput is true only for text that parses to a positive number: "abc" becomes 0f and
        // "0" fails the check, while "12.5" passes.
        viewModel.inputText.observe(viewLifecycleOwner) {
            viewModel.hasInput.value = it.isNotEmpty() && (it.toFloatOrNull() ?: 0f) > 0
        }
    }

    suspend fun showPicker(view: View) {
        UiUtils.hideKeyboard(view)
        // Waits so the keyboard can close before the dialog opens; since showPicker is suspend, it
        // must be called from a coroutine.
        delay(200)
        DialogHelper.create(
            MonthDialogConfigurator(viewModel.dateList) {
                // findLast takes the highest selected month, so with months 1 and 3 selected,
                // periods becomes "3"; with none selected, it becomes the text "null".
                viewModel.periods.value =
                    viewModel.dateList.findLast { it.mSelect.get() }?.mIndex.toString()
            }
        ).show(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A reset result returns every input to its starting state, including the lazily built
            // moneyBean.
            if (data?.getBooleanExtra("mIsReset", false) == true) {
                viewModel.countMoney.value = DEFAULT_VALUE.toFloat()
                viewModel.inputText.value = ""
                viewModel.anyMoney.value = null
                moneyBean.clear()
                otherBean = null
            } else {
                // A missing extra gives 0f, while null data sets countMoney to null.
                viewModel.countMoney.value =
                    data?.getFloatExtra("countMoney", DEFAULT_VALUE.toFloat())

                otherBean = when (Build.VERSION.SDK_INT) {
                    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> {
                        data?.getParcelableExtra("bean", OtherBean::class.java)
                    }
                    else -> {
                        data?.getParcelableExtra("bean")
                    }
                }
            }
        }
    }
}
