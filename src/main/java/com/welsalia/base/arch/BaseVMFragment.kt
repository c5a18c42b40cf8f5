/*
 * The binding is ready from onCreateView on, but the view model receives the arguments only in
 * onActivityCreated. A subclass that reads view-model state therefore has to do so after calling
 * super there.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateController

/**
 * Page with a view model and a binding inflated from the VB type argument. Before the subclass's
 * onActivityCreated work, the view model gets the arguments through onRestoreState and its
 * pageState is shown through PageStateController.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    abstract val viewModel: VM

    lateinit var mViewBinding: VB

    open fun isLoginRequired(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the fragment manager adds the returned root to
        // container itself.
        mViewBinding = inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onRestoreState(arguments)
        // Retry only takes the error overlay away; no page here reloads on its own.
        val controller = PageStateController(PageStateController.PageStateBuilder(this) { viewModel.showNormal() })
        // Observed with the view's lifecycle, so the observer is dropped when the view is
        // destroyed and added afresh when the view is re-created, without piling up.
        viewModel.pageState.value.observe(viewLifecycleOwner) { controller.showState(it) }
    }
}
