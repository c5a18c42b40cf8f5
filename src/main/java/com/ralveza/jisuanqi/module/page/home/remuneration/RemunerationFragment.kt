/*
 * Input page for occasional income, with a title that can be overridden. The page keeps the view
 * model's hasInput in step with the typed amount. When a launched screen returns RESULT_OK, it
 * puts the form back to its starting state: input empty, count "1", result hidden and the
 * fragment's own MoneyBean cleared.
 */
package com.ralveza.jisuanqi.module.page.home.remuneration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentRemunerationBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc : 偶然所得
 */
class RemunerationFragment : MYBaseFragment<FragmentRemunerationBinding, RemunerationViewModel>() {
    override val viewModel by viewModel<RemunerationViewModel>()

    /**
     * Created on first access and kept for the fragment's lifetime. It is reset with clear()
     * rather than replaced.
     */
    val moneyBean by lazy { MoneyBean() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 让xml文件可以直接绑定ViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.run {
            init(requireActivity(), this@RemunerationFragment)
            showInterstitialAd("ad_inter_home4")
            loadNativeAd(mViewBinding.messageView, "ad_message_home4")
        }

        viewModel.apply {
            // Observed with viewLifecycleOwner, so the observer goes away together with the
            // fragment's view.
            input.observe(viewLifecycleOwner, Observer {
                // Text that does not parse, such as a lone ".", counts as 0. Zero or negative
                // amounts count as no input.
                hasInput.value = it.isNotEmpty()&&(it.toFloatOrNull() ?: 0f) > 0
            })
        }
    }

    fun back() = navigateBack()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the form as it was.
        if (resultCode != Activity.RESULT_OK) return
        viewModel.apply {
            // Setting input to empty fires the observer above, which sets hasInput back to false.
            input.value = ""
            count.value = "1"
            resultVisible.value = false
            // Inside apply this resolves to the fragment's moneyBean, because the view model has
            // no such member.
            moneyBean.clear()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
