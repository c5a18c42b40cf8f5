/*
 * The contract for anything that reports whether its page is in front.
 */
package pagestate

import com.welsalia.topon.module.common.PageState

/**
 * 提供页面前后台状态，广告只在前台页面展示。
 */
interface PageStateProvider {
    val pageState: PageState
}
