/*
 * Set as the listener binding variable; each tap calls clickCallback.onItemClick, then
 * onItemRootClick with the row's binding root first, the clicked view second, and the position
 * read at click time.
 */
package app.list

import android.view.View

/**
 * 点击监听器
 */
class ItemRootClickListener<T>(
    private val adapter: BaseBindingAdapter<T, *>,
    private val holder: BindingViewHolder<*>,
    private val item: T
) : View.OnClickListener {
    override fun onClick(v: View) {
        //根布局点击事件:onItemRootClick
        (adapter as ConfigurableBindingAdapter<T>).clickCallback?.let { callback ->
            callback.onItemClick(v, item)
        }
        (adapter as ConfigurableBindingAdapter<T>).clickCallback?.let { callback ->
            callback.onItemRootClick(holder.binding.root,v, item, holder.adapterPosition)
        }
    }
}
