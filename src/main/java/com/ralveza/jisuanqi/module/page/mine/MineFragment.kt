/*
 * Provides the mine page's view model to the shared base fragment. Once the activity is created,
 * it binds this fragment and its view model into the layout and loads a native ad into the
 * messageView slot.
 */
package com.ralveza.jisuanqi.module.page.mine

import android.os.Bundle
import com.welsalia.common.module.mine.BaseMineFragment
import com.ralveza.jisuanqi.databinding.FragmentMineBinding
import com.ralveza.jisuanqi.module.help.AdManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseMineFragment() {
    /**
     * Koin resolves MineViewModel lazily, on first access.
     */
    override val vm by viewModel<MineViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as FragmentMineBinding).lifecycleOwner = this
        (binding as FragmentMineBinding).page = this
        (binding as FragmentMineBinding).vm = vm

        //原生模版广告
        // Runs after the binding is set up, so messageView exists.
        AdManager.loadNativeAd((binding as FragmentMineBinding).messageView, "ad_message_mine")

    }
}
