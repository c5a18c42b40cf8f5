/*
 * Fragment base that adds a way to leave the page by finishing its host activity.
 */
package com.welsalia.base.arch

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Closes the hosting activity without setting a result, so the page that opened it keeps its
     * state.
     */
    fun navigateBack() {
        requireActivity().finish()
    }
}
