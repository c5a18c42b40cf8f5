/*
 * Hosts the VIP purchase page on top of AhzyVipFragment by handing it the bound views, the goods
 * item layout and the VipViewModel it works with. onActivityCreated connects the data-binding
 * variables to this fragment and the view model, then preselects WEPAY as the pay channel. Tapping
 * image_close goes through closePage. closePage starts MainActivity first when the view model's
 * goMain flag is set, and then always navigates back.
 */
package com.ralveza.jisuanqi.module.page.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.ConfigUtil
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.FragmentVipBinding
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import router.RouteBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment(), View.OnClickListener {
    override fun getAgreementTextView(): TextView? {
        // The cast assumes mViewBinding was inflated as FragmentVipBinding; any other type makes
        // it throw ClassCastException.
        return ((mViewBinding as FragmentVipBinding).url)
    }


    override fun getPageViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentVipBinding).lifecycleOwner = this
        (mViewBinding as FragmentVipBinding).vm = viewModel
        (mViewBinding as FragmentVipBinding).page = this
        // This runs on every onActivityCreated, so it replaces any channel already held by a view
        // model that outlived the view.
        viewModel.payChannel.value = PayChannel.WEPAY

    }

    /**
     * 会员协议地址，未配置时使用默认地址
     */
    override fun getAgreementUrl(): String {
        return ConfigUtil.getConfigValue("vip_url")
            ?: "http://members.example:8080/#/news/members_agreement/vivo/1672"
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.image_close -> {
                closePage()

            }

        }
    }

    override fun closePage() {
        // goMain is set only by VipViewModel.onRestoreState; when it is false, this only navigates
        // back.
        if (viewModel.goMain) {
            RouteBuilder(requireActivity()).startActivity(MainActivity::class.java, null)
        }
        navigateBack()

    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_good
    }

    // 商品列表条目的数据绑定变量 id
    override fun getItemVariableId(): Int {
        return BR.viewModel
    }

    override fun getGoodsRecyclerView(): RecyclerView {
        return (mViewBinding as FragmentVipBinding).recyclerviewGoods
    }

    /**
     * The Koin delegate is lazy and resolves the view model on first access.
     */
    val viewModel: VipViewModel by viewModel()

}
