package com.ralveza.jisuanqi.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import kotlinx.android.parcel.Parcelize

/**
 * 其他信息
 * */
@Parcelize
data class OtherBean(

    var mCountMoney: ObservableFloat = ObservableFloat(0.0F),

    //子女数量
    var mZiNV: ObservableInt = ObservableInt(0),

    //子女数量 数值
    var mZiNVNum: ObservableInt = ObservableInt(0),

    //子女数量 选中
    var mZiNVSelect: ObservableInt = ObservableInt(0),

    //住房利息
    var mZhuFangLiXi: ObservableInt = ObservableInt(0),

    //住房利息选择
    var mZhuFangLiXiSelect: ObservableInt = ObservableInt(0),

    //住房租金
    var mZhuFangZuJin: ObservableInt = ObservableInt(0),

    //住房租金选择
    var mZhuFangZuJinSelect: ObservableInt = ObservableInt(0),

    //技能继续教育
    var mJiXuJaoYu: ObservableInt = ObservableInt(0),

    //技能继续教育选择
    var mJiXuJaoYuSelect: ObservableInt = ObservableInt(0),

    //赡养老人
    var mShanYangLaoRen: ObservableFloat = ObservableFloat(0f),

    //赡养老人选择
    var mShanYangLaoRenSelect: ObservableInt = ObservableInt(0),

    //赡养老人人数
    var mShanYangLaoRenNum: ObservableField<String> = ObservableField(""),

    //大病医疗
    var mDaBingYiLao: ObservableFloat = ObservableFloat(0f),

    //大病医疗 数值
    var mDaBingYiLaoNum: ObservableField<String> = ObservableField(""),

    //婴幼儿照顾
    var mYouErZhaoGu: ObservableInt = ObservableInt(0),

    //婴幼儿照顾选择
    var mYouErZhaoGuSelect: ObservableInt = ObservableInt(0),

    //婴幼儿照顾计数
    var mYouErZhaoGuNum: ObservableInt = ObservableInt(0)
) : Parcelable
