/*
 * Binds the layout to itself and WageViewModel, shows ads, and keeps the view model's valid flag
 * in step with the typed input. An OK result from a launched activity resets the input, anyMoney
 * and the bean so a new amount can be entered.
 */
package com.ralveza.jisuanqi.module.page.home.wage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentWageBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class WageFragment : MYBaseFragment<FragmentWageBinding, WageViewModel>() {

    override val viewModel: WageViewModel by viewModel()
    val bean by lazy { MoneyBean() }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home2")
        // 展示消息流广告
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home2")

        // valid is true only for non-empty text that parses to a number above zero: "12.5" passes,
        // while "0" and "abc" fail, because unparsable text counts as 0.
        viewModel.input.observe(viewLifecycleOwner, Observer { it ->
            viewModel.valid.value = it.isNotEmpty() && (it.toFloatOrNull() ?: 0f) > 0f
        })

    }


    fun back() = navigateBack()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code triggers the reset; other result codes leave the entered values as they
        // are.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.input.value = ""
            viewModel.anyMoney.value = null
            bean.clear()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
