/*
 * A two-value flag for whether a page is in front, read through PageStateProvider.
 */
package com.welsalia.topon.module.common

/**
 * 页面状态：前台或后台。
 */
enum class PageState {
    FOREGROUND,
    BACKGROUND,
}
