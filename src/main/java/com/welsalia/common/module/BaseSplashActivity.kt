/*
 * Start-page base. The subclass supplies the layout, sets up its views and decides when to show an
 * ad and move on. pageState follows pause and resume, so a PageStateProvider user can tell whether
 * the page is in the foreground.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider

/**
 * The start page: shows [layoutId], lets the page set up its views, and once created (the subclass's onCreate
 * done too) hands over to [showAdThenNavigate].
 */
abstract class BaseSplashActivity : AppCompatActivity(), PageStateProvider {

    abstract val layoutId: Int

    abstract fun initViews()

    abstract fun showAdThenNavigate()

    /**
     * Started on top of the app's running pages (back from the background) rather than as the first page of
     * its task.
     */
    val isHotLaunch: Boolean
        get() = !isTaskRoot

    /**
     * Starts as FOREGROUND before onResume has run; only this class changes it.
     */
    final override var pageState: PageState = PageState.FOREGROUND
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initViews()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after the subclass's onCreate and after onStart, so the views set up
        // in initViews already exist here.
        showAdThenNavigate()
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
