/*
 * Shows a policy list read from bundled JSON assets. onActivityCreated binds the page, attaches
 * the adapter and divider, loads set "0" and then registers the tab listener. loadPolicy switches
 * the view model to its loading state, asks it for the parsed list and submits the result to the
 * adapter.
 */
package com.ralveza.jisuanqi.module.page.policy

import android.os.Bundle
import com.ralveza.jisuanqi.databinding.FragmentPolicyBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import decoration.ListItemDecoration
import ui.diff.KeyDiffCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicyFragment : MYBaseFragment<FragmentPolicyBinding, PolicyViewModel>() {

    fun getPageViewModel(): PolicyViewModel {
        return viewModel

    }

    companion object {
        const val defaultTab = 0
    }

    override val viewModel: PolicyViewModel by viewModel()

    val adapter = PolicyAdapter(KeyDiffCallback(), PolicyItemListener(this))

    fun loadPolicy(json: String) {
        // The loading state stays until one of the two callbacks below restores the normal state;
        // both success and error do this.
        viewModel.showLoading("加载中...")
        viewModel.getAssetsList(json, {
            viewModel.showNormal()
            // The list can be null when parsing yields nothing.
            adapter.submitList(
                it

            )

        }, {
            viewModel.showNormal()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.addItemDecoration(ListItemDecoration(requireContext()))
        // "0" makes getAssetsList open json0.json.
        loadPolicy("0")
        mViewBinding.tabLayout.addOnTabSelectedListener(PolicyTabSelectedListener(this))
    }
}
