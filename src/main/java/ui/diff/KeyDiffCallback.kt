/*
 * Lets DiffUtil handle a list of mixed item types. DiffItems are matched by key and non-DiffItems
 * by equals().
 */
package ui.diff

import android.annotation.SuppressLint

/**
 * Des: 完全自定义的判断
 */
class KeyDiffCallback : ItemDiffCallback<Any>() {
    /**
     * Contents match only for two DiffItems with equal keys; any other pair counts as changed and
     * is rebound.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) {
            // Equal keys mean both the same item and unchanged contents. So the key must change
            // whenever a row's shown content changes, or the row is not redrawn.
            oldItem.key == newItem.key
        } else {
            false
        }

    // 两者都是 DiffItem 时比较 key，否则直接比较对象本身
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        if (oldItem is DiffItem && newItem is DiffItem) {
            oldItem.key
        } else {
            oldItem
        } == if (oldItem is DiffItem && newItem is DiffItem) {
            newItem.key
        } else {
            newItem
        }
}
