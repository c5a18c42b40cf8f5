/*
 * Holds the entry screen's state as LiveData: the raw text, a validity flag that the fragment
 * sets, and an income type label.
 */
package com.ralveza.jisuanqi.module.page.home.annualbonus

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class AnnualBonusViewModel(app: Application) : MYBaseViewModel(app) {
    val inputValue = MutableLiveData<String>()
    val validInput = MutableLiveData(false)
    val incomeType = MutableLiveData("偶然所得")

    override fun onRestoreState(bundle: Bundle?) {
        // A null bundle stores null, not the default.
        incomeType.value = bundle?.getString("name", "偶然所得")
    }
}
