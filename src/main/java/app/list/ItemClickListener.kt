/*
 * Root-view click handler that forwards each tap to clickCallback twice: first as onItemClick with
 * the item, then as onItemRootClick with the clicked view as both views and the position read at
 * click time.
 */
package app.list

import android.view.View

/**
 * 点击监听器
 */
class ItemClickListener<T>(
    private val adapter: BaseBindingAdapter<T, *>,
    private val holder: BindingViewHolder<*>,
    private val item: T
) : View.OnClickListener {
    override fun onClick(v: View) {
        //根布局点击事件:clickCallback != null
        (adapter as ConfigurableBindingAdapter<T>).clickCallback?.let { callback ->
            callback.onItemClick(v, item)
        }
        (adapter as ConfigurableBindingAdapter<T>).clickCallback?.let { callback ->
            callback.onItemRootClick(v, v, item, holder.adapterPosition)
        }
    }
}
