/*
 * Holds an icon and text string, with the title defaulting to empty.
 */
package com.ralveza.jisuanqi.data.bean

data class HomeItemBean(
    var mIcon: String,
    var mText: String,
    var mTitle: String = ""
)
