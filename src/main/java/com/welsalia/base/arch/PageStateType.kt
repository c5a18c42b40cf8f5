/*
 * The kinds of page state that PageState carries to the overlay.
 */
package com.welsalia.base.arch

enum class PageStateType {
    NORMAL, LOADING, ERROR, EMPTY
}
