/*
 * Holds the state of the wage-result page. moneyBean is read from the bundle's "bean" entry in
 * onRestoreState, and is null when the bundle or entry is missing. The LiveData fields hold the
 * tax figures that the result fragment computes and the layout shows.
 */
package com.ralveza.jisuanqi.module.page.home.wage2.rest

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class Wage2RestViewModel(app: Application) : MYBaseViewModel(app) {

    var moneyBean: MoneyBean? = null
    val leftMoney = MutableLiveData<Float>()//税后工资/月
    val annualTax = MutableLiveData<Float>() //综合所得税额

    val monthlyTax = MutableLiveData<Float>() //每月均摊预缴额

    val taxableIncome = MutableLiveData<Float>() //应纳税所得额

    val elevenMonthsTotal = MutableLiveData<Float>() //11月预缴额

    val lastMonthTotal = MutableLiveData<Float>() //12月预缴额


    val mWeatherDrawable = MutableLiveData<Float>(0.2f)

    override fun onRestoreState(bundle: Bundle?) {
        // From Android 13 (TIRAMISU), the class-typed getParcelable overload is used. Older
        // versions use the untyped overload.
        moneyBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable<MoneyBean>("bean", MoneyBean::class.java)
        } else {
            bundle?.getParcelable<MoneyBean>("bean")
        }


    }

}
