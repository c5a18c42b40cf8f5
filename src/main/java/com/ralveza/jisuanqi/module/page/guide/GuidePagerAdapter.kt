/*
 * Supplies one stretched ImageView per guide image, taking both the page count and the drawables
 * from GuideFragment's guideImages array.
 */
package com.ralveza.jisuanqi.module.page.guide

import adapter.PagerAdapterBase
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class GuidePagerAdapter(private val fragment: GuideFragment) : PagerAdapterBase() {
    override fun getCount(): Int {
        return fragment.guideImages.size
    }

    /**
     * Each page's key object is its own view, so comparing the two is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, obj: Any) {
        // Objects that are not ImageViews are left in the container.
        container.removeView((obj as? ImageView) ?: return)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindItem(container: ViewGroup, position: Int, item: Any) {
        (item as ImageView).setImageDrawable(fragment.requireContext().getDrawable(fragment.guideImages[position]))
    }

    /**
     * Views are created blank and added to the container; bindItem sets the drawable for a given
     * position separately.
     */
    override fun instantiateItem(container: ViewGroup): ImageView {
        return ImageView(fragment.requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            container.addView(it)
        }
    }

}
