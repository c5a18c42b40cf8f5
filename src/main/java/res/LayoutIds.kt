/*
 * Holds the app's R.layout ids for the load-more row and for the loading, empty and error state
 * layouts.
 */
package res

import com.ralveza.jisuanqi.R

/**
 * The base library's layouts.
 */
object LayoutIds {
    val base_load_more_layout = R.layout.base_load_more_layout
    val base_layout_loading = R.layout.base_layout_loading
    val base_layout_empty = R.layout.base_layout_empty
    val base_layout_error = R.layout.base_layout_error
}
