/*
 * The footer binding shows the error text for STATE_ERROR and the loading text for any other
 * state.
 */
package com.welsalia.base.arch.list.loadmore

/**
 * State of a list's load-more footer; STATE_NONE means no footer row, STATE_LOADING shows it while
 * more items load, STATE_ERROR after their load failed.
 */
enum class LoadMoreState {
    STATE_NONE, STATE_LOADING, STATE_ERROR
}
