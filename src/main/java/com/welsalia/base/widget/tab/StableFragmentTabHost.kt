/*
 * A tab host built from a FrameLayout and its TabWidget. setup must run before addTab, because
 * addTab reaches the widget and shows the first tab through the fragment manager at once. Each tab
 * is a tag-and-class pair in tabs, and fragments keeps one instance per tag, created on first
 * selection. Each switch is one transaction that hides the other known fragments and shows the
 * chosen one, then the listener hears the tag.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Tabs whose pages are fragments shown in a container, like FragmentTabHost. A tab's fragment is
 * created the first time the tab is chosen and afterwards only hidden and shown, never re-created.
 * The indicators go into the TabWidget with id @android:id/tabs inside this view.
 */
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var manager: FragmentManager
    private lateinit var tabWidget: TabWidget
    private var containerId = 0
    /**
     * List order is the tab index. With a duplicate tag, showFragment takes the class of the first
     * pair with that tag.
     */
    private val tabs = ArrayList<Pair<String, Class<*>>>()
    private val fragments = HashMap<String, Fragment>()
    private var listener: TabHost.OnTabChangeListener? = null

    /**
     * Index of the tab shown; the first tab added is shown at once. Setting another index shows
     * that tab and tells the listener its tag.
     */
    var currentTab = -1
        set(index) {
            // Reselecting the current tab sends no event, and an out-of-range index, -1 included,
            // is ignored.
            if (index == field || index !in tabs.indices) return
            field = index
            tabWidget.setCurrentTab(index)
            showFragment(tabs[index].first)
            listener?.onTabChanged(tabs[index].first)
        }

    /**
     * Must come before addTab; findViewById needs the TabWidget already inflated inside this view,
     * and the lateinit fields throw if read earlier.
     */
    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        this.manager = manager
        this.containerId = containerId
        tabWidget = findViewById(android.R.id.tabs)
    }

    fun addTab(tag: String, indicator: View, clss: Class<*>) {
        // Captured for each indicator, so its click selects its own tab.
        val index = tabs.size
        tabs.add(tag to clss)
        tabWidget.addView(indicator)
        // Replaces the listener TabWidget sets, which reports to a TabHost.
        indicator.setOnClickListener { currentTab = index }
        // The first tab is shown and reported right away, so a listener set only after addTab
        // misses that first event.
        if (index == 0) currentTab = 0
    }

    fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        listener = l
    }

    private fun showFragment(tag: String) {
        val transaction = manager.beginTransaction()
        val fragment = fragments.getOrPut(tag) {
            // A fragment the manager restored after a re-creation is reused.
            manager.findFragmentByTag(tag) ?: manager.fragmentFactory
                .instantiate(context.classLoader, tabs.first { it.first == tag }.second.name)
                .also { transaction.add(containerId, it, tag) }
        }
        // Also hides restored fragments not yet in fragments; tabs never shown have no fragment
        // and are skipped.
        tabs.filter { it.first != tag }
            .mapNotNull { fragments[it.first] ?: manager.findFragmentByTag(it.first) }
            .forEach { transaction.hide(it) }
        // commit runs later on the main thread, so the fragment is not yet shown when the setter
        // goes on to notify the listener.
        transaction.show(fragment).commit()
    }
}
