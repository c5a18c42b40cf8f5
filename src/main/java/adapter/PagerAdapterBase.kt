/*
 * Splits ViewPager's page creation into a create step and a bind step, and its destroy step drops
 * the position.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter split into create, bind and destroy steps. The subclass adds and removes the page
 * views in the container itself.
 */
abstract class PagerAdapterBase : PagerAdapter() {

    abstract fun instantiateItem(container: ViewGroup): View

    abstract fun bindItem(container: ViewGroup, position: Int, item: Any)

    abstract fun destroyItem(container: ViewGroup, obj: Any)

    /**
     * Returns the created View itself as the page key, so the pager hands that same View back to
     * destroyItem and isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        instantiateItem(container).also { bindItem(container, position, it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        destroyItem(container, obj)
    }
}
