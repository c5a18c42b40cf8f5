package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A TabHost whose tabs show fragments in a container, like FragmentTabHost. A tab's fragment is
 * created the first time the tab is chosen and afterwards only hidden and shown, never re-created.
 * The layout needs the TabHost children @android:id/tabs and @android:id/tabcontent.
 */
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs),
    TabHost.OnTabChangeListener {

    private lateinit var manager: FragmentManager
    private var containerId = 0
    private val classes = HashMap<String, Class<*>>()
    private val fragments = LinkedHashMap<String, Fragment>()
    private var listener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        setup()
        this.manager = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    fun addTab(tabSpec: TabSpec, clss: Class<*>) {
        // The tab's own content is an empty view; the fragment goes into the container.
        tabSpec.setContent { View(context) }
        classes[tabSpec.tag] = clss
        addTab(tabSpec)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onTabChanged(tabId: String) {
        val transaction = manager.beginTransaction()
        val fragment = fragments.getOrPut(tabId) {
            // A fragment restored by the manager after a re-creation is reused.
            manager.findFragmentByTag(tabId) ?: manager.fragmentFactory
                .instantiate(context.classLoader, classes.getValue(tabId).name)
                .also { transaction.add(containerId, it, tabId) }
        }
        fragments.values.filter { it !== fragment }.forEach { transaction.hide(it) }
        transaction.show(fragment).commit()
        listener?.onTabChanged(tabId)
    }
}
