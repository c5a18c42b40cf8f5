/*
 * Binds the amount-entry page to LineOperationViewModel and shows an interstitial and a native ad
 * once the activity exists. It keeps amountValid in step with amountText. When a launched activity
 * returns RESULT_OK, it resets the form: empty amount, count "1", advanced section hidden and
 * moneyBean cleared.
 */
package com.ralveza.jisuanqi.module.page.home.lineoperation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.databinding.FragmentLineOperationBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineOperationFragment : MYBaseFragment<FragmentLineOperationBinding, LineOperationViewModel>() {

    companion object {
        /**
         * Exclusive lower bound for a valid amount: the amount must be strictly greater than this.
         */
        const val DEFAULT_VALUE = 0
    }

    override val viewModel by viewModel<LineOperationViewModel>()

    /**
     * Created lazily, once per fragment, and reset with clear() rather than replaced, so anything
     * bound to it keeps the same instance.
     */
    val moneyBean: MoneyBean by lazy {
        MoneyBean()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this@LineOperationFragment
        mViewBinding.vm = viewModel

        //插页广告
        AdManager.init(requireActivity(), this)
        AdManager.showInterstitialAd("ad_inter_home5")
        //信息流广告
        AdManager.loadNativeAd(mViewBinding.messageView, "ad_message_home5")

        viewModel.amountText.observe(viewLifecycleOwner) {
            // "12.5" is valid; "0" is not; "abc" parses to null, which falls back to 0F, so it is
            // also invalid.
            viewModel.amountValid.value =
                it.isNotEmpty() && (it.toFloatOrNull() ?: 0F) > DEFAULT_VALUE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.amountText.value = ""
            viewModel.countText.value = "1"
            viewModel.showAdvanced.value = false
            moneyBean.clear()
        }
    }
}
