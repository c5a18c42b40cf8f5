/*
 * Carries one record whose fields all default to null except F_WebName, which is non-null and must
 * always be passed to the constructor.
 */
package com.ralveza.jisuanqi.data.bean

data class Data (
    val F_Id: String? =null,
    val F_Type: String? =null,
    val F_ShowImgFile: String? =null,
    val F_Title: String? =null,
    val F_RegTime: String? =null,
    val F_WebName: String,
    val F_ShortContent: String? =null,
    val F_HtmlFile: String? =null,
    val F_Views: Int? =null,
    val F_SortCode: Int? =null,
    val F_EnabledMark: Int? =null,
)
