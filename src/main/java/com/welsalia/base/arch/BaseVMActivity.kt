/*
 * Activity page base whose view model's pageState drives the page-state overlay over the content
 * for the activity's whole lifetime.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateController

/**
 * Activity with a view model and a binding inflated from the VB type argument. The intent extras
 * go to the view model's onRestoreState, then to initPage.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    abstract val viewModel: VM

    lateinit var mViewBinding: VB

    open fun isLoginRequired(): Boolean = false

    abstract fun initPage(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView; the class chain has to name a concrete ViewBinding type
        // argument, or inflateBinding throws.
        mViewBinding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(mViewBinding.root)
        // Runs before initPage, so the view model already holds the extras when the page first
        // reads it.
        viewModel.onRestoreState(intent.extras)
        // Retry from the error overlay only calls showNormal, so nothing is loaded again.
        val controller = PageStateController(PageStateController.PageStateBuilder(this) { viewModel.showNormal() })
        viewModel.pageState.value.observe(this) { controller.showState(it) }
        initPage(intent.extras)
    }
}
