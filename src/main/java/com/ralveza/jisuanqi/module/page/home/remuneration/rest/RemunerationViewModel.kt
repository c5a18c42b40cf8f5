/*
 * Holds the MoneyBean read back from the restored state bundle, plus the LiveData that the
 * remuneration result screen fills with taxable base, tax and net income.
 */
package com.ralveza.jisuanqi.module.page.home.remuneration.rest

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class RemunerationViewModel(app: Application) : MYBaseViewModel (app) {
    var bean: MoneyBean? = null
    val netIncome = MutableLiveData<Float>()
    val taxBase = MutableLiveData<Float>()
    val taxAmount = MutableLiveData<Float>()
    val taxRate= MutableLiveData(0.2f) //不用
    override fun onRestoreState(bundle: Bundle?) {
        // A null bundle or a missing "bean" key leaves bean null; API 33 and above use the typed
        // lookup, while older releases use the deprecated one.
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("bean", MoneyBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable("bean")
        }
    }
}
