/*
 * Holds the entry form's state as LiveData for data binding. typeName is replaced from the restore
 * bundle's "name" entry, and the fragment observes amountText to set amountValid.
 */
package com.ralveza.jisuanqi.module.page.home.lineoperation

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.SelectBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class LineOperationViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Has no value until the fragment's reset sets "1".
     */
    val countText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val amountValid = MutableLiveData(false)

    val typeName = MutableLiveData("偶然所得")

    val showAdvanced = MutableLiveData(false)

    init {
        val list = mutableListOf<SelectBean>()
        for (i in 1..12) list.add(SelectBean(i, ObservableBoolean(false)))
    }

    override fun onRestoreState(bundle: Bundle?) {
        // The default applies only when the key is missing; a null bundle sets typeName to null.
        typeName.value = bundle?.getString("name", "偶然所得")
    }
}
