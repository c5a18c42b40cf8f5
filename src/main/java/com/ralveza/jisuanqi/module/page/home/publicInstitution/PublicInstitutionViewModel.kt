/*
 * Holds the page state that the fragment and the month picker share: the amount and its validity,
 * the month count as text, whether a month was picked, and the category name.
 */
package com.ralveza.jisuanqi.module.page.home.publicInstitution

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.SelectBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class PublicInstitutionViewModel(app: Application) : MYBaseViewModel(app) {

    val monthCount: MutableLiveData<String> = MutableLiveData()
    val inputValue: MutableLiveData<String> = MutableLiveData()
    val inputValid: MutableLiveData<Boolean> = MutableLiveData(false)

    // 默认选中偶然所得
    val categoryName: MutableLiveData<String> = MutableLiveData("偶然所得")
    val monthSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Twelve month entries, indexed 1 to 12, all unselected at start.
     */
    val selectList = ArrayList<SelectBean>().apply {
        (1..12).forEach {
            this.add(SelectBean(it, ObservableBoolean(false)))
        }
    }

    override fun onRestoreState(bundle: Bundle?) {
        // A null bundle sets the name to null, not the default.
        categoryName.value = bundle?.getString("name", "偶然所得")
    }
}
