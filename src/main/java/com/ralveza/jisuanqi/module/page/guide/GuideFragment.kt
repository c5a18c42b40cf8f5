/*
 * Hosts the onboarding guide: it makes the status bar translucent, binds itself and GuideViewModel
 * into the layout, and gives the pager an adapter that reads guideImages back from this fragment.
 */
package com.ralveza.jisuanqi.module.page.guide

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.FragmentGuideBinding
import com.ralveza.jisuanqi.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    private val viewModelLazy = viewModel<GuideViewModel>()
    override val viewModel: GuideViewModel get() = viewModelLazy.value

    val guideImages = arrayOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.translucent(requireActivity())

        mViewBinding.apply {
            page = this@GuideFragment
            viewModel = viewModelLazy.value
            lifecycleOwner = this@GuideFragment
            // Size minus one keeps every other page alive off screen; with three images the limit
            // is 2, so no page is destroyed while swiping.
            viewPager.offscreenPageLimit = this@GuideFragment.guideImages.size - 1
            viewPager.adapter = GuidePagerAdapter(this@GuideFragment)
        }
    }
}
