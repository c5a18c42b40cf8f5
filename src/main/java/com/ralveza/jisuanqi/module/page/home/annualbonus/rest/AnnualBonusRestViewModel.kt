/*
 * Holds the result screen's MoneyBean, read from the restored bundle, and LiveData for the figures
 * that the fragment computes.
 */
package com.ralveza.jisuanqi.module.page.home.annualbonus.rest

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class AnnualBonusRestViewModel(app: Application) : MYBaseViewModel(app) {

    var bean: MoneyBean? = null
    val bonusRate = MutableLiveData<Float>(0.2f)
    val netIncome = MutableLiveData<Float>()
    val monthlyIncome = MutableLiveData<Float>()
    val taxAmount = MutableLiveData<Float>()

    @SuppressLint("NewApi")
    override fun onRestoreState(bundle: Bundle?) {
        // API 33 and up uses the typed getParcelable overload, and older versions use the untyped
        // one. A null bundle or a missing "bean" key leaves bean null.
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("bean", MoneyBean::class.java)
        } else {
            bundle?.getParcelable("bean")
        }
    }
}
