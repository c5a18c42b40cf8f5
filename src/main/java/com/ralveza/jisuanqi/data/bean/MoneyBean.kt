/*
 * Keeps a name, tax rate, count, withdrawal and necessary-expense values as data-binding
 * observables alongside plain numbers, and can be written to a Parcel through Parcelize.
 */
package com.ralveza.jisuanqi.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoneyBean(
var mTitleName: ObservableField<String> = ObservableField(""),//名称
    var mTaxRate: ObservableFloat = ObservableFloat(),//税率
    var mCountNum: ObservableFloat = ObservableFloat(),
    var mTakeOut: ObservableFloat = ObservableFloat(),//提取数
    var mNecessaryExpense: ObservableFloat = ObservableFloat(),//必要费用
    var mTime: Int = 0,
    var mAnyMoney: Float = 0f,
    var mOtherMoney: Float = 0f
): Parcelable {

    /**
     * Resets every property by assigning new observable instances and setting the plain numbers
     * back to zero.
     */
    fun clear(){
        mTime = 0
        // The no-argument ObservableField holds null, not the empty string that the constructor
        // default gives.
        mTitleName = ObservableField()
        mTaxRate = ObservableFloat()
        mCountNum = ObservableFloat()
        mTakeOut = ObservableFloat()
        mNecessaryExpense = ObservableFloat()
        mAnyMoney = 0f
        mOtherMoney = 0f
    }

}
