/*
 * Builds a full-width bottom dialog that shows dateList in a grid, using a spacing decoration made
 * for four columns. A click on an item's root goes to SelectItemListener. That listener marks the
 * clicked SelectBean as selected, closes the dialog and then runs call.
 */
package com.ralveza.jisuanqi.module.help

import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.data.bean.SelectBean
import com.ralveza.jisuanqi.databinding.DialogShowMothBinding
import recycler.GridSpacingItemDecoration
import dialog.BindDialogBuilder
import ui.diff.KeyDiffCallback

class MonthDialogConfigurator(private val dateList:ArrayList<SelectBean>,private val call:()->Unit):Function1<BindDialogBuilder, Unit>{
    override fun invoke(builder: BindDialogBuilder) {
        with(builder) {
            setDialogWidth(1.0f)
            setMinHeight(80)
            setDialogContentLayout(R.layout.dialog_show_moth)
            dialogAnimationRes = R.style.bottom_menu_animation
            setDialogContentBindCall { dialogBinding: DialogShowMothBinding, dialog ->
                dialogBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 20))
                val itemAdapter = MonthAdapter(
                    KeyDiffCallback(),
                    SelectItemListener(dateList,dialog,call))
                // toList() hands the adapter a separate list, but the SelectBean objects are
                // shared with dateList. Selection flags that the listener sets are therefore
                // visible to the caller through dateList.
                itemAdapter.submitList(dateList.toList())
                dialogBinding.recyclerView.adapter = itemAdapter
            }

        }
    }
}
