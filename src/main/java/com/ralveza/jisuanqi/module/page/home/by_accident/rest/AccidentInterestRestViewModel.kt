/*
 * Holds the MoneyBean the input page routed under "bean" and the two LiveData results the fragment
 * fills.
 */
package com.ralveza.jisuanqi.module.page.home.by_accident.rest

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class AccidentInterestRestViewModel(app: Application) : MYBaseViewModel(app) {
    var bean: MoneyBean? = null
    val afterTax = MutableLiveData<Float>()
    val tax = MutableLiveData<Float>()

    override fun onRestoreState(bundle: Bundle?) {
        // From API 33 the typed getParcelable is used, before it the untyped one; either gives
        // null without a bundle or a "bean" entry.
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("bean", MoneyBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable("bean")
        }
    }
}
