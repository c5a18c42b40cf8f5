/*
 * Single-choice click handler. A root click clears mSelect on every entry in items, sets it on the
 * clicked bean, closes the dialog and then runs onSelected.
 */
package com.ralveza.jisuanqi.module.help

import android.app.Dialog
import android.view.View
import com.ralveza.jisuanqi.data.bean.SelectBean
import app.list.ItemClickCallback

class SelectItemListener(private val items: List<SelectBean>, private val  dialog: Dialog?, private val onSelected: () -> Unit) : ItemClickCallback {
    override fun onItemClick(view: View, item: Any?) {
        val bean=item as SelectBean?
    }

    override fun onItemRootClick(itemView: View, view: View, item: Any, position: Int) {
        // This cast throws ClassCastException for a non-SelectBean item. Exactly one entry stays
        // selected only if the clicked bean is one of items.
        val bean=item as SelectBean
        items.forEach {
            it.mSelect.set(false)
        }
        bean.mSelect.set(true)
        dialog?.dismiss()
        dialog?.cancel()
        onSelected.invoke()
    }

}
