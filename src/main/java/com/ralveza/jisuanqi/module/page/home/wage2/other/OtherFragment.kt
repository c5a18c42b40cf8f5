/*
 * Lets the user set several tax deduction items and keeps their sum current. Every item lives in
 * the view model's otherBean: a select code for the chosen method, an amount, and for some items a
 * count or typed text. Text fields reach the amounts through property callbacks registered in
 * onActivityCreated. The layout, bound through page, calls increment, decrement and
 * applySelection. Each of these paths ends in updateTotal, which writes the sum of the seven
 * amounts into mCountMoney.
 */
package com.ralveza.jisuanqi.module.page.home.wage2.other

import android.os.Bundle
import androidx.databinding.Observable
import com.ralveza.jisuanqi.databinding.FragmentOtherBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import com.ralveza.jisuanqi.module.help.AdManager
import com.ralveza.jisuanqi.module.help.UiUtils
import util.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherFragment : MYBaseFragment<FragmentOtherBinding, OtherViewModel>() {
    /**
     * Resolved through Koin's viewModel delegate, so the instance is scoped to this fragment.
     */
    override val viewModel: OtherViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner lets LiveData in the layout, such as name, refresh the views. page
        // and vm give the layout expressions this fragment's handlers and the view model.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        // Inside apply, this is the host activity, so init receives both the activity and the
        // fragment, and the interstitial is requested only after that call.
        requireActivity().apply {
            AdManager.init(this, this@OtherFragment)
            AdManager.showInterstitialAd("ad_inter_other")
        }

        // Only the part above 15000 counts: "20000" gives 5000, "12000" gives 0. Empty or
        // unparsable text (such as ".") leaves the previous amount and total unchanged.
        viewModel.otherBean.mDaBingYiLaoNum.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.otherBean.mDaBingYiLaoNum.get()?.also {
                    if (it.toFloatOrNull() == null) {
                        return
                    }
                    viewModel.otherBean.mDaBingYiLao.set(
                        if ((it.toFloat() != 0.0f) && (it.toFloat() - 15000 > 0)) {
                            it.toFloat() - 15000
                        } else {
                            0.0f
                        }
                    )
                    // The total is recomputed only after a parsable value, matching the early
                    // return above.
                    updateTotal()
                }
            }
        })

        // With a count, the 2000 is divided by it: "4" gives 500. Select 1 always gives the full
        // 2000; a count of 0 counts as none.
        viewModel.otherBean.mShanYangLaoRenNum.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Clearing the count (or a count of 0) returns early, after recomputing the total.
                if ((viewModel.otherBean.mShanYangLaoRenNum.get()?.toFloatOrNull() ?: 0.0f) == 0.0f) {
                    viewModel.otherBean.mShanYangLaoRen.set(if (viewModel.otherBean.mShanYangLaoRenSelect.get() == 1) 2000.0f else 0.0f)
                    updateTotal()
                    return
                }
                // With select 2 and count "3" this gives 2000 / 3, about 666.67. Select 1 ignores
                // the count.
                viewModel.otherBean.mShanYangLaoRen.set(
                    2000.0f / (
                            if (viewModel.otherBean.mShanYangLaoRenSelect.get() == 1)
                                1.0f else if (viewModel.otherBean.mShanYangLaoRenNum.get()
                                    .isNullOrEmpty()
                            ) 0.0f else viewModel.otherBean.mShanYangLaoRenNum.get()?.toFloat() ?: 0.0f
                            )
                )
                updateTotal()
            }
        })
    }

    /**
     * Type 1 steps the mZiNV count and type 2 the mYouErZhaoGu count. With select 0 only a toast
     * asking for a method appears and nothing changes. Otherwise the amount is count × 1000 for
     * select 1 and × 500 for any other select, so count 3 with select 2 gives 1500.
     */
    fun increment(type: Int) {
        if (type == 1) {
            if (viewModel.otherBean.mZiNVSelect.get() == 0) {
                MessageUtils.showToast(this, "请选择扣除方式")
            } else {
                // The count is capped at 10: 9 becomes 10, and 10 stays 10.
                viewModel.otherBean.mZiNVNum.set(if (viewModel.otherBean.mZiNVNum.get() + 1 > 10) 10 else viewModel.otherBean.mZiNVNum.get() + 1)
                viewModel.otherBean.mZiNV.set(if (viewModel.otherBean.mZiNVSelect.get() == 1) viewModel.otherBean.mZiNVNum.get() * 1000 else viewModel.otherBean.mZiNVNum.get() * 500)
            }
        }
        if (type == 2) {
            if (viewModel.otherBean.mYouErZhaoGuSelect.get() == 0) {
                MessageUtils.showToast(this, "请选择扣除方式")
            } else {
                viewModel.otherBean.mYouErZhaoGuNum.set(if (viewModel.otherBean.mYouErZhaoGuNum.get() + 1 > 10) 10 else viewModel.otherBean.mYouErZhaoGuNum.get() + 1)
                viewModel.otherBean.mYouErZhaoGu.set(if (viewModel.otherBean.mYouErZhaoGuSelect.get() == 1) viewModel.otherBean.mYouErZhaoGuNum.get() * 1000 else viewModel.otherBean.mYouErZhaoGuNum.get() * 500)
            }
        }
        // Runs even after the toast, when it only recomputes the same sum.
        updateTotal()
    }

    /**
     * Mirrors increment for the same two types, but steps down: the count stops at 0, so count 1
     * with select 1 goes to count 0 and amount 0.
     */
    fun decrement(type: Int) {
        if (type == 1) {
            if (viewModel.otherBean.mZiNVSelect.get() == 0) {
                MessageUtils.showToast(this, "请选择扣除方式")
            } else {
                viewModel.otherBean.mZiNVNum.set(if (viewModel.otherBean.mZiNVNum.get() - 1 < 0) 0 else viewModel.otherBean.mZiNVNum.get() - 1)
                viewModel.otherBean.mZiNV.set(if (viewModel.otherBean.mZiNVSelect.get() == 1) viewModel.otherBean.mZiNVNum.get() * 1000 else viewModel.otherBean.mZiNVNum.get() * 500)
            }
        }
        if (type == 2) {
            if (viewModel.otherBean.mYouErZhaoGuSelect.get() == 0) {
                MessageUtils.showToast(this, "请选择扣除方式")
            } else {
                viewModel.otherBean.mYouErZhaoGuNum.set(if (viewModel.otherBean.mYouErZhaoGuNum.get() - 1 < 0) 0 else viewModel.otherBean.mYouErZhaoGuNum.get() - 1)
                viewModel.otherBean.mYouErZhaoGu.set(if (viewModel.otherBean.mYouErZhaoGuSelect.get() == 1) viewModel.otherBean.mYouErZhaoGuNum.get() * 1000 else viewModel.otherBean.mYouErZhaoGuNum.get() * 500)
            }
        }
        updateTotal()
    }

    /**
     * isApply true stores the chosen method and recomputes that item's amount. False resets the
     * item's select, amount and count to 0, but only when the box unchecked is the chosen one: the
     * binding unchecks the other box of a switched item, which must not undo the switch. type codes
     * are 1 mZiNV, 2 mZhuFangLiXi, 3 mZhuFangZuJin, 4 mJiXuJaoYu, 5 mShanYangLaoRen and 6 mYouErZhaoGu.
     */
    fun applySelection(type: Int, select: Int, isApply: Boolean) {
        // The keyboard is hidden on every call, whether or not anything changes.
        UiUtils.hideKeyboard(mViewBinding.root)
        if (isApply) {
            when (type) {
                1 -> {
                    // The amount uses the kept count, so switching method on count 2 from select 1
                    // to 2 turns 2000 into 1000.
                    viewModel.otherBean.mZiNVSelect.set(select)
                    viewModel.otherBean.mZiNV.set(
                        if (select == 1)
                            viewModel.otherBean.mZiNVNum.get() * 1000
                        else
                            viewModel.otherBean.mZiNVNum.get() * 500
                    )
                }

                2 -> {
                    viewModel.otherBean.mZhuFangLiXiSelect.set(select)
                    viewModel.otherBean.mZhuFangLiXi.set(
                        if (select == 1) {
                            1000
                        } else {
                            500
                        }
                    )
                    // Loan interest and rent are exclusive, so choosing the loan clears any rent
                    // select and amount, with a toast.
                    if (viewModel.otherBean.mZhuFangZuJinSelect.get() != 0) {
                        MessageUtils.showToast(this, "住房贷款和住房租金只能选择一个扣除,已为您清空租房附加扣除")
                        viewModel.otherBean.mZhuFangZuJinSelect.set(0)
                        viewModel.otherBean.mZhuFangZuJin.set(0)
                    }
                }

                3 -> {
                    viewModel.otherBean.mZhuFangZuJinSelect.set(select)
                    viewModel.otherBean.mZhuFangZuJin.set(
                        when (select) {
                            // Select 1 gives 1500, select 2 gives 800, and any other code gives
                            // 1100, as the rent tip lists them.
                            1 -> 1500
                            2 -> 800
                            else -> 1100
                        }
                    )
                    // The same exclusivity from the rent side clears the loan select and amount.
                    if (viewModel.otherBean.mZhuFangLiXiSelect.get() != 0) {
                        MessageUtils.showToast(this, "住房贷款和住房租金只能选择一个扣除,已为您清空住房贷款附加扣除")
                        viewModel.otherBean.mZhuFangLiXiSelect.set(0)
                        viewModel.otherBean.mZhuFangLiXi.set(0)
                    }
                }

                4 -> {
                    // Select 1 gives 400 and any other select gives 3600.
                    viewModel.otherBean.mJiXuJaoYuSelect.set(select)
                    viewModel.otherBean.mJiXuJaoYu.set(
                        if (select == 1) 400 else 3600
                    )
                }

                5 -> {
                    viewModel.otherBean.mShanYangLaoRenSelect.set(select)
                    // The select is stored first because clearing the count fires the count
                    // callback, which reads the select. That callback then sets 2000 and the total
                    // before this code sets 2000 again.
                    if (select == 1) {
                        viewModel.otherBean.mShanYangLaoRenNum.set("")
                    }
                    // Here an empty count, or a count of 0, divides by 1, giving 2000.
                    viewModel.otherBean.mShanYangLaoRen.set(
                        2000.0f / (
                                if (viewModel.otherBean.mShanYangLaoRenSelect.get() == 1)
                                    1.0f
                                else if (viewModel.otherBean.mShanYangLaoRenNum.get()
                                        .isNullOrEmpty()
                                )
                                    1.0f
                                else
                                    viewModel.otherBean.mShanYangLaoRenNum.get()?.toFloatOrNull()?.takeIf { it != 0.0f } ?: 1.0f
                                )
                    )
                }

                6 -> {
                    viewModel.otherBean.mYouErZhaoGuSelect.set(select)
                    viewModel.otherBean.mYouErZhaoGu.set(
                        if (select == 1) viewModel.otherBean.mYouErZhaoGuNum.get() * 1000
                        else viewModel.otherBean.mYouErZhaoGuNum.get() * 500
                    )
                }
            }
        } else if (select == listOf(viewModel.otherBean.mZiNVSelect, viewModel.otherBean.mZhuFangLiXiSelect,
                viewModel.otherBean.mZhuFangZuJinSelect, viewModel.otherBean.mJiXuJaoYuSelect,
                viewModel.otherBean.mShanYangLaoRenSelect, viewModel.otherBean.mYouErZhaoGuSelect)[type - 1].get()) {
            // Reached only when the unchecked select equals the stored one. The list holds the six
            // selects in type order, so type must be 1 to 6 or the lookup throws.
            when (type) {
                1 -> {
                    // Only types 1 and 6 also reset a count. Type 5 leaves its typed count text in
                    // place.
                    viewModel.otherBean.mZiNVSelect.set(0)
                    viewModel.otherBean.mZiNV.set(0)
                    viewModel.otherBean.mZiNVNum.set(0)
                }

                2 -> {
                    viewModel.otherBean.mZhuFangLiXiSelect.set(0)
                    viewModel.otherBean.mZhuFangLiXi.set(0)
                }

                3 -> {
                    viewModel.otherBean.mZhuFangZuJinSelect.set(0)
                    viewModel.otherBean.mZhuFangZuJin.set(0)
                }

                4 -> {
                    viewModel.otherBean.mJiXuJaoYuSelect.set(0)
                    viewModel.otherBean.mJiXuJaoYu.set(0)
                }

                5 -> {
                    viewModel.otherBean.mShanYangLaoRenSelect.set(0)
                    viewModel.otherBean.mShanYangLaoRen.set(0.0f)
                }

                6 -> {
                    viewModel.otherBean.mYouErZhaoGuSelect.set(0)
                    viewModel.otherBean.mYouErZhaoGu.set(0)
                    viewModel.otherBean.mYouErZhaoGuNum.set(0)
                }
            }
        }

        // 最后更新总钱
        updateTotal()
    }

    /**
     * Closes the page without a result, so Wage2 keeps its deduction total.
     */
    fun goBack() = navigateBack()

    /**
     * Every handler in this fragment calls this after changing an amount. mDaBingYiLao and
     * mShanYangLaoRen are floats, so the sum is a float: 5000 + 1000 + 1500 gives 7500.0.
     */
    fun updateTotal() {
        viewModel.otherBean.mCountMoney.set(
            viewModel.otherBean.mDaBingYiLao.get() +
                    viewModel.otherBean.mZiNV.get() +
                    viewModel.otherBean.mZhuFangLiXi.get() +
                    viewModel.otherBean.mZhuFangZuJin.get() +
                    viewModel.otherBean.mJiXuJaoYu.get() +
                    viewModel.otherBean.mShanYangLaoRen.get() +
                    viewModel.otherBean.mYouErZhaoGu.get()
        )
    }
}
