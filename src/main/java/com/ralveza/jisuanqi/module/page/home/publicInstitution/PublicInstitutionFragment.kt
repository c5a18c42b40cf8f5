package com.ralveza.jisuanqi.module.page.home.publicInstitution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentPublicInstitutionBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.android.viewmodel.ext.android.viewModel

class PublicInstitutionFragment : MYBaseFragment
<FragmentPublicInstitutionBinding, PublicInstitutionViewModel>() {

    override val viewModel: PublicInstitutionViewModel by viewModel()

    val moneyBean by lazy { MoneyBean() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        //data binding
        binding.page = this
        binding.vm = viewModel

        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home6")
        AdManager.loadNativeAd(binding.messageView, "ad_message_home6")

        viewModel.inputValue.observe(requireActivity()) {
            // Valid only for non-empty text that parses as a number above zero. A failed parse
            // counts as 0, so "abc", "0" and "-3" all give false.
            viewModel.inputValid.value = (it.isNotEmpty() && (it.toFloatOrNull() ?: 0f) > 0f)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result resets the form: empty input, result text "1", no selection made,
        // and a cleared moneyBean.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.inputValue.value = ""
            viewModel.resultText.value = "1"
            viewModel.selectionMade.value = false
            moneyBean.clear()
        }
    }
}
