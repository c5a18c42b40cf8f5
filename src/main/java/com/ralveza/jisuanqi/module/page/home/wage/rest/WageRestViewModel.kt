/*
 * Carries the restored MoneyBean and LiveData for tax and net pay; the result fragment reads bean,
 * computes both values and writes them back here.
 */
package com.ralveza.jisuanqi.module.page.home.wage.rest

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class WageRestViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * This stays null until onRestoreState finds a "bean" entry.
     */
    var bean: MoneyBean? = null
    val netMoney = MutableLiveData<Float>()
    val taxRate = MutableLiveData<Float>(0.2f)
    val tax = MutableLiveData<Float>()

    override fun onRestoreState(bundle: Bundle?) {
        // API 33 and later use the typed getParcelable overload; a null bundle leaves bean null.
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("bean", MoneyBean::class.java)
        } else {
            bundle?.getParcelable("bean")
        }
    }

}
