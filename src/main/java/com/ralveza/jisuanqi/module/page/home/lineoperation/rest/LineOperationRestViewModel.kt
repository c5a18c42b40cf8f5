/*
 * Holds the MoneyBean parceled under "bean" in the restore bundle. It also exposes the three
 * result values that the result fragment writes and its layout binds.
 */
package com.ralveza.jisuanqi.module.page.home.lineoperation.rest

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class LineOperationRestViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Mutable so onRestoreState can fill it in; the fragment reads it in onActivityCreated.
     */
    var bean: MoneyBean? = null

    init {
        MutableLiveData(0.2F)
    }

    val afterTax = MutableLiveData<Float>()
    val income = MutableLiveData<Float>()
    val tax = MutableLiveData<Float>()

    override fun onRestoreState(bundle: Bundle?) {
        // API 33 and later use the typed getParcelable, and older releases use the untyped one.
        // Either way, a null bundle or missing key leaves bean null.
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable("bean", MoneyBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable("bean")
        }
    }
}
