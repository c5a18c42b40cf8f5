/*
 * Shows the after-tax result for the public-institution case, computed once from the MoneyBean
 * that the view model restored. After the binding gets this fragment and the view model, and the
 * ads start, the view model's balance, tax and result LiveData are filled in that order, because
 * tax needs balance and result needs both.
 */
package com.ralveza.jisuanqi.module.page.home.publicInstitution.rest

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentPublicInstitutionResultBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicInstitutionRestFragment : MYBaseFragment<FragmentPublicInstitutionResultBinding, PublicInstitutionViewModel>() {

    override val viewModel by viewModel<PublicInstitutionViewModel>()

    /**
     * All values are worked out here once and not observed afterwards. With no bean, every term
     * counts as zero: balance 0, tax 0, so result falls back to count, which is also 0.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 让xml文件可以直接绑定ViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        AdManager.run {
            init(requireActivity(), this@PublicInstitutionRestFragment)
            showInterstitialAd("ad_inter_home_result6")
            loadNativeAd(mViewBinding.messageView, "ad_message_home_result6")
        }

        viewModel.apply {
            // Multiplication binds first, so balance = count − expense × time. For example, 10000
            // − 500 × 12 = 4000. A missing bean or field counts as zero, and so does a balance
            // below zero (income under the expense), which leaves nothing to tax.
            val balanceVal = ((moneyBean?.mCountNum?.get() ?: 0f) - (moneyBean?.mNecessaryExpense?.get()
                ?: 0f) * (moneyBean?.mTime ?: 0)).coerceAtLeast(0f)
            balance.value = balanceVal
            // The rate and the take-out amount come from the bean. For example, 4000 × 0.2 − 100 =
            // 700.
            tax.value = balanceVal * (moneyBean?.mTaxRate?.get() ?: 0f)-(moneyBean?.mTakeOut?.get() ?: 0f)
            when {
                // The !! cannot fail, because both values were set just above. If a clamped
                // balance of 0 meets a take-out above zero, tax is negative, so this branch still
                // applies.
                balance.value!! <= 0 && tax.value!! <= 0 -> {
                    result.value = (moneyBean?.mCountNum?.get() ?: 0f)
                }
                else -> {
                    // For example, 4000 − 700 = 3300. A negative tax makes the result larger than
                    // the balance.
                    result.value = balance.value!! - tax.value!!
                }
            }
        }
    }

    fun finish() = navigateBack()
}
