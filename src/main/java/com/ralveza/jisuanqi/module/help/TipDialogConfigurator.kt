/*
 * Builds a centered tip dialog at 0.83 of the width. Content and title are pushed in through
 * data-binding variables, so the layout must declare both. The only click handler set here is on
 * dialogCancel, and it cancels the dialog.
 */
package com.ralveza.jisuanqi.module.help

import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.DialogTipLayoutBinding
import dialog.BindDialogBuilder

/**
 * Both strings are bound as given, without any null or empty handling in this class.
 */
class TipDialogConfigurator(private val content:String,private val title:String):Function1<BindDialogBuilder, Unit>{
    override fun invoke(builder: BindDialogBuilder) {
        with(builder) {
            setDialogWidth(0.83f)
            dialogVerticalCenterPosition = 0.33f
            marginUnit = 1
            dialogTopVerticalCenterMargin = 15f
            setMinHeight(17)
            setDialogContentLayout(R.layout.dialog_tip_layout)
            dialogAnimationRes = R.style.bottom_menu_animation
            setDialogContentBindCall { dialogBinding: DialogTipLayoutBinding, dialog ->
                // Binding variable ids for content and title
                dialogBinding.setVariable(BR.content, content)
                dialogBinding.setVariable(BR.title, title)
                dialogBinding.dialogCancel.setOnClickListener { dialog.cancel() }
            }
        }
    }
}
