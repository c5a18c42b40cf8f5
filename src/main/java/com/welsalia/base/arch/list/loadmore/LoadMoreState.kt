package com.welsalia.base.arch.list.loadmore

/**
 * State of a list's load-more footer; STATE_NONE means no footer row.
 */
enum class LoadMoreState {
    STATE_NONE, STATE_ERROR
}
