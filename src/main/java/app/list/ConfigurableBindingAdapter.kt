package app.list

import androidx.databinding.ViewDataBinding
import ui.diff.ItemDiffCallback
import ui.diff.KeyDiffCallback

/**
 *  可配置的配置adapter
 * @param T 数据类型
 * @param itemVariableId 绑定数据名字
 * @param listenerVariableId 绑定点击事件ID
 * @param positionVariableId  绑定布局位置
 * @param extraVariables 额外数据绑定
 * @param clickCallback item点击事件
 */
abstract class ConfigurableBindingAdapter<T>(
    public val itemVariableId: Int,
    diffCallback: KeyDiffCallback,
    val clickCallback: ItemClickCallback?
) : BaseBindingAdapter<T, ViewDataBinding>(diffCallback, clickCallback, null) {
    /**
     * These keep their defaults here. A value of 0 or null makes onBindViewHolder skip that
     * binding.
     */
    public val listenerVariableId: Int = 0
    public val extraVariables: Map<Int, Any>? = null
    public val positionVariableId: Int = 0
    /**
     * The same callback given to ListAdapter, cast to ItemDiffCallback.
     */
    val diffCallback: ItemDiffCallback<T> = diffCallback as ItemDiffCallback<T>

}
