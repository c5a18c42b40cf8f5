package com.ralveza.jisuanqi.module.page.home.wage

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class WageViewModel(app: Application) : MYBaseViewModel (app) {
    val input = MutableLiveData<String>()
    val valid = MutableLiveData(false)
    val titleName = MutableLiveData("偶然所得")
    val anyMoney = MutableLiveData<String>()

    override fun onRestoreState(bundle: Bundle?) {
        // A null bundle sets titleName to null; only a missing key falls back to the default.
        titleName.value = bundle?.getString("name", "偶然所得")
    }
}
