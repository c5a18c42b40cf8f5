/*
 * Holds the three computed amounts for the result page, plus the MoneyBean read back from the
 * restored state bundle under the key "bean".
 */
package com.ralveza.jisuanqi.module.page.home.publicInstitution.rest

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class PublicInstitutionViewModel(app: Application) : MYBaseViewModel(app) {

    val result = MutableLiveData<Float>()
    val balance = MutableLiveData<Float>()
    val tax = MutableLiveData<Float>()
    val taxRate = MutableLiveData(0.2f)
    var moneyBean: MoneyBean? = null

    override fun onRestoreState(bundle: Bundle?) {
        // From API 33 the typed overload is used, and older versions use the untyped call. A null
        // bundle leaves moneyBean null.
        moneyBean =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("bean", MoneyBean::class.java)
        }else{
            bundle?.getParcelable("bean")
        }
    }
}
