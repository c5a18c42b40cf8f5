/*
 * Holds the wage entry screen's inputs as LiveData and a fixed list of twelve month choices for
 * the picker; the title comes from the restore bundle's "name" entry.
 */
package com.ralveza.jisuanqi.module.page.home.wage2

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.SelectBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class Wage2ViewModel(app: Application) : MYBaseViewModel(app) {

    val inputText = MutableLiveData<String>()
    val hasInput = MutableLiveData(false)
    val titleName = MutableLiveData("偶然所得")
    val anyMoney = MutableLiveData<String>()
    val countMoney = MutableLiveData<Float>()
    val periods = MutableLiveData<String>()
    val dateList = ArrayList<SelectBean>()

    override fun onRestoreState(bundle: Bundle?) {
        // The default applies only when the key is absent; a null bundle sets titleName to null.
        titleName.value = bundle?.getString("name", "偶然所得")
    }

    init {

        for (i in 1..12) {
            dateList.add(
                SelectBean(
                    i,
                    ObservableBoolean(i == 1)
                )
            )
        }
    }
}
