/*
 * Carries one page state to the overlay: its kind, the failure behind an error, and an optional
 * message.
 */
package com.welsalia.base.arch

/**
 * One page state. msg, set by showLoading, is also what the overlay reads as message.
 */
class PageState(val type: PageStateType, val throwable: Throwable? = null) {
    var msg: String? = null

    val message: String?
        get() = msg
}
