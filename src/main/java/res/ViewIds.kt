/*
 * Holds the R.id values for item data tags, for the state overlay with its message and retry
 * button, and for the page containers.
 */
package res

import com.ralveza.jisuanqi.R

/**
 * The base library's view ids. A page layout may mark where state overlays go with
 * app_page_state_container or app_content.
 */
object ViewIds {
    val item_data_tag = R.id.item_data_tag
    val state_view = R.id.state_view
    val state_view_msg = R.id.state_view_msg
    val state_view_bt_retry = R.id.state_view_bt_retry
    val appPageStateContainer = R.id.app_page_state_container
    val appContent = R.id.app_content
}
