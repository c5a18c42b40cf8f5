/*
 * A subclass supplies parallel resource lists, all indexed by tab. init() builds one indicator per
 * fragment class, holding an icon over a title, and adds it under its index. It then shows the
 * icons for the current tab and keeps them in step with every later change before telling the
 * outside listener.
 */
package tabhelper

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Fills a StableFragmentTabHost: tab i shows titleResIds[i] under its icon and fragmentClasses[i]
 * in contentLayoutId. The chosen tab shows its selectedIconResIds icon, the others their
 * normalIconResIds one.
 */
abstract class BaseTabHelper(
    private val mTabHost: StableFragmentTabHost,
    private val manager: FragmentManager,
    private val mContext: Context
) {
    /**
     * These icons show only while the tabs are being built, because showIcons replaces every one
     * right after.
     */
    abstract fun getIconResIds(): Array<Int>
    abstract val contentLayoutId: Int
    abstract val titleResIds: List<Int>
    abstract val normalIconResIds: MutableList<Int>
    abstract val selectedIconResIds: MutableList<Int>
    /**
     * Its size sets the number of tabs. Every other list must have at least as many entries, or
     * init() throws IndexOutOfBoundsException.
     */
    abstract val fragmentClasses: MutableList<Class<*>>

    private var tabChangeListener: TabHost.OnTabChangeListener? = null
    /**
     * Kept in tab order, so index i is the icon of tab i.
     */
    private val icons = ArrayList<ImageView>()

    /**
     * Call before init(); the listener hears the tab changes after the first tab is shown.
     */
    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener) {
        tabChangeListener = listener
    }

    fun init() {
        // setup() has to come before any addTab() call.
        mTabHost.setup(mContext, manager, contentLayoutId)
        val iconResIds = getIconResIds()
        fragmentClasses.forEachIndexed { i, clss ->
            val icon = ImageView(mContext).apply { setImageResource(iconResIds[i]) }
            icons.add(icon)
            val indicator = LinearLayout(mContext).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(icon)
                addView(TextView(mContext).apply {
                    gravity = Gravity.CENTER
                    setText(titleResIds[i])
                })
            }
            // The tab's tag is its index as a string, so the listener's tabId is "0", "1" and so
            // on.
            mTabHost.addTab(i.toString(), indicator, clss)
        }
        showIcons(mTabHost.currentTab)
        mTabHost.setOnTabChangedListener { tabId ->
            showIcons(mTabHost.currentTab)
            tabChangeListener?.onTabChanged(tabId)
        }
    }

    private fun showIcons(current: Int) {
        icons.forEachIndexed { i, icon ->
            icon.setImageResource(if (i == current) selectedIconResIds[i] else normalIconResIds[i])
        }
    }
}
