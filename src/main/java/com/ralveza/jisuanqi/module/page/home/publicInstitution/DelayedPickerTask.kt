package com.ralveza.jisuanqi.module.page.home.publicInstitution

import android.view.View
import com.ralveza.jisuanqi.module.help.MonthDialogConfigurator
import com.ralveza.jisuanqi.module.help.UiUtils
import dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the keyboard, then shows the month picker; picking marks the selection and stores the last selected month
fun delayedPickerTask(view: View, fragment: PublicInstitutionFragment): suspend CoroutineScope.() -> Unit =
    {
        UiUtils.hideKeyboard(view)
        delay(200)
        DialogHelper.create(MonthDialogConfigurator(fragment.viewModel.selectList) {
            fragment.viewModel.monthSelected.value = true
            // The last checked month in list order wins. If none is checked, null.toString() makes
            // the text "null".
            fragment.viewModel.monthCount.value =
                fragment.viewModel.selectList.lastOrNull { it.mSelect.get() }?.mIndex.toString()
        }).show(fragment.requireActivity())
    }
