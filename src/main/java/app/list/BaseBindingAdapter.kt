/*
 * A RecyclerView ListAdapter that inflates data-binding layouts and can append one load-more
 * footer row after the list items. Item count, view type and holder creation all check
 * loadMoreState, so the footer's presence stays consistent across them. Binding either hands the
 * footer the shared observable or binds the item along with the per-adapter variable ids and click
 * listeners. Those ids are read by casting the adapter to ConfigurableBindingAdapter, so every
 * subclass must extend it or binding throws.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.jisuanqi.BR
import com.welsalia.base.arch.list.loadmore.LoadMoreState
import logging.AppLogger
import res.LayoutIds
import res.ViewIds
import ui.diff.KeyDiffCallback

/**
 *
 * @param T 列表数据类型
 * @param diffCallback 列表数据差异更新回调：结合DiffUtil
 * @param clickCallback 列表项点击回调
 * @param extraBindings 额外绑定
 */
abstract class BaseBindingAdapter<T, V : ViewDataBinding>(
    diffCallback: KeyDiffCallback, clickCallback: ItemClickCallback?,

    val extraBindings: Map<Int, Any>?
) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<T>) {

    /**
     * A footer row exists only while this is not STATE_NONE. The footer layout binds the
     * observable below, which follows every change of the state.
     */
    var loadMoreState = LoadMoreState.STATE_NONE
        set(value) {
            field = value
            loadMoreObservable.set(value)
            // A full refresh is needed because the footer may appear or disappear, which changes
            // getItemCount.
            notifyDataSetChanged()
        }
    /**
     * Created after loadMoreState is initialised, so it starts at STATE_NONE; the setter keeps the
     * two in step from then on.
     */
    val loadMoreObservable = ObservableField(loadMoreState)

    init {
        registerAdapterDataObserver(LoadMoreObserver())
    }

    /**
     * Example: with 10 items and any state other than STATE_NONE the adapter reports 11 rows.
     */
    override fun getItemCount() =
        super.getItemCount() + if (loadMoreState != LoadMoreState.STATE_NONE) 1 else 0

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingViewHolder = holder as BindingViewHolder<*>
        val type = getItemViewType(position)
        val binding = bindingViewHolder.binding
        // Each bound root carries its current adapter position in this tag, which is overwritten
        // on every rebind.
        binding.root.setTag(ViewIds.item_data_tag, position)
        if (type == BASE_LOAD_MORE_LAYOUT_ID) {
            // 加载更多状态
            binding.setVariable(BR.loadMoreState, loadMoreObservable)
            if (loadMoreState == LoadMoreState.STATE_ERROR) {
                // In the error state, tapping the footer asks RecyclerView to rebind that same
                // position.
                binding.root.setOnClickListener {
                    notifyItemChanged(position)
                }
            }
        } else {
            val item = getItem(position)
            // 核心绑定逻辑
            (this as ConfigurableBindingAdapter<T>).let { adapter ->
                if (adapter.itemVariableId != 0) {
                    binding.setVariable(adapter.itemVariableId, item)
                }
                // 设置项点击事件
                adapter.clickCallback?.let { callback ->
                    binding.root.setOnClickListener(ItemClickListener(this, bindingViewHolder, item))
                    if (adapter.listenerVariableId > 0) {
                        binding.setVariable(
                            adapter.listenerVariableId,
                            ItemRootClickListener(this, bindingViewHolder, item)
                        )
                    }
                }
                if (adapter.positionVariableId > 0) {
                    // 设置位置
                    binding.setVariable(adapter.positionVariableId, position)
                }
                adapter.extraVariables?.let {
                    it.forEach {
                        val value = it.value
                        val variableId = it.key
                        binding.setVariable(variableId, value)
                    }
                }
            }
        }

        // Relies on the owner that onCreateViewHolder attached to the root, so LiveData in
        // bindings follows the parent's lifecycle.
        binding.lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the last position: with itemCount 11, position 10 gets the footer
        // type.
        return if (loadMoreState != LoadMoreState.STATE_NONE && position == itemCount - 1)
            BASE_LOAD_MORE_LAYOUT_ID else super.getItemViewType(position)
    }

    /**
     * 当列表数据变化时调用
     */
    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T?>) {
        super.onCurrentListChanged(previousList, currentList)
        ((this as ConfigurableBindingAdapter<*>).diffCallback).javaClass
        AppLogger.log("onCurrentListChanged called")
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The footer type uses the shared load-more layout; every other type uses the subclass
        // layout.
        val layoutId = if (viewType == BASE_LOAD_MORE_LAYOUT_ID) {
            LayoutIds.base_load_more_layout
        } else this.getLayoutId()
        // The !! throws if inflation yields no binding, for example when the layout has no
        // data-binding root.
        val binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(parent.context),
            layoutId, parent, false
        )!!
        // Copies the parent's lifecycle owner onto the row's root so that the lookup during
        // binding finds it.
        ViewTreeLifecycleOwner.set(binding.root, parent.findViewTreeLifecycleOwner())
        return BindingViewHolder(binding)
    }

    /**
     * Item rows use super.getItemViewType, which RecyclerView.Adapter returns as 0 unless
     * overridden, so 999 marks only the footer.
     */
    companion object {
        // 加载更多项的viewType
        private const val BASE_LOAD_MORE_LAYOUT_ID = 999
    }
}
