package app.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 *  在RecyclerView.Adapter 里面特意设置的ViewHolder
 */
class BindingViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root) {

}
