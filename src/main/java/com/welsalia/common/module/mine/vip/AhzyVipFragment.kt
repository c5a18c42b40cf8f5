/*
 * VIP page base. A subclass supplies the views, item layout and variable, agreement link and view
 * model, and this class wires them once the activity exists. The view model, which must be a
 * BaseVipViewModel, owns the goods list, the pick and the channel; the adapter and the channel
 * marks only reflect them. The login observer is tied to this fragment's lifecycle, so the login
 * launcher exists before the pay button uses it. The nested observer holds the shared launcher
 * that opens such a page from elsewhere.
 */
package com.welsalia.common.module.mine.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.list.BindingViewHolder
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.ralveza.jisuanqi.R
import statusbar.StatusBarUtil

/**
 * The VIP page: shows fragment_vip with the goods list, the pay channels and the agreement link. Paying goes
 * through the login page first (the pay button's binding calls AhzyLoginActivity.launch with [loginLauncher]).
 */
abstract class AhzyVipFragment : BaseFragment() {
    lateinit var mViewBinding: ViewDataBinding

    /**
     * Lazy because requireActivity fails before the fragment is attached. It is first read in
     * onCreate, when it is attached, and then reused.
     */
    private val loginObserver = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    /**
     * Reading it before the observer has seen ON_CREATE throws, because the observer's launcher is
     * lateinit.
     */
    val loginLauncher = lazy { loginObserver.value.launcher }

    /**
     * Null when the page has no agreement link; no click listener is set then.
     */
    abstract fun getAgreementTextView(): TextView?

    abstract fun getPageViewModel(): BaseViewModel

    abstract fun getAgreementUrl(): String

    /**
     * Called by PayAfterLoginAction once an order is reported paid.
     */
    abstract fun closePage()

    /**
     * Read once, in onActivityCreated.
     */
    abstract fun isFullScreen(): Boolean

    abstract fun getItemLayoutId(): Int

    /**
     * Each row binds its GoodInfoWrap to this id in getItemLayoutId's layout. An id that layout
     * lacks leaves the row unbound.
     */
    abstract fun getItemVariableId(): Int

    abstract fun getGoodsRecyclerView(): RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer gets ON_CREATE once this fragment's own create event is dispatched. It then
        // registers the login launcher against the fragment before it is started, which the
        // registry requires.
        lifecycle.addObserver(loginObserver.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip, container, false)
        return mViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException unless the subclass's view model is a BaseVipViewModel.
        val viewModel = getPageViewModel() as BaseVipViewModel
        // Hands over the arguments, such as goMain from launch, before the page is wired.
        viewModel.onRestoreState(arguments)
        if (isFullScreen()) StatusBarUtil.setFullScreen(requireActivity())
        // goods is fixed when the view model is built, so the item count never changes for this
        // adapter.
        getGoodsRecyclerView().adapter = GoodsAdapter(viewModel)
        getAgreementTextView()?.setOnClickListener {
            WebPageFragment.start(requireActivity(), getAgreementUrl(), getString(R.string.common_vip_agreement))
        }
        // The picked channel's mark.
        viewModel.payChannel.observe(viewLifecycleOwner) {
            // Both marks are set on every change, so WEPAY or ALIPAY marks exactly one image.
            // Before any channel is picked the observer never fires and neither is marked.
            mViewBinding.root.findViewById<View>(R.id.image_we).isSelected = it == PayChannel.WEPAY
            mViewBinding.root.findViewById<View>(R.id.image_ali).isSelected = it == PayChannel.ALIPAY
        }
    }

    /**
     * One row a goods, bound through getItemVariableId(); a tap picks it, and the picked row is selected.
     */
    private inner class GoodsAdapter(private val viewModel: BaseVipViewModel) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
        override fun getItemCount() = viewModel.goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            val good = viewModel.goods[position]
            holder.binding.setVariable(getItemVariableId(), good)
            // Binds now, so a recycled row shows its new goods in this layout pass rather than a
            // frame later.
            holder.binding.executePendingBindings()
            // GoodInfoWrap has no equals, so this compares instances. It matches because the pick
            // is set from these same list instances, here and at the start.
            holder.itemView.isSelected = good == viewModel.goodInfoWrap.value
            holder.itemView.setOnClickListener {
                viewModel.goodInfoWrap.value = good
                // Redraws every row, so the previous pick loses its selected state as well.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Registers, once its owner is created, the launcher that opens the VIP page; the membership itself is the
     * account server's, so the page's result needs no handling.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Each registration gets its own key, e.g. ahzy_vip#0 and then ahzy_vip#1. The
                // empty callback drops the result.
                launcher = registry.register("ahzy_vip#${nextKey++}", source, ActivityResultContracts.StartActivityForResult()) {}
            }
        }

        companion object {
            /**
             * Shared by all observers and only counts up while the process lives.
             */
            private var nextKey = 0

            /**
             * The launcher of the page created last.
             */
            var launcher: ActivityResultLauncher<Intent>? = null
                private set

            /**
             * Opens [page] in the page host through [launcher]; with [goMain] closing it opens the main page.
             */
            fun launch(context: Context, page: Class<out AhzyVipFragment>, goMain: Boolean) {
                // Does nothing until some observer has seen ON_CREATE, since launcher is null
                // before then.
                launcher?.launch(FragmentHostActivity.intent(context, page, Bundle().apply { putBoolean("goMain", goMain) }))
            }
        }
    }
}
