/*
 * Pairs an index with an observable selection flag that starts unselected.
 */
package com.ralveza.jisuanqi.data.bean

import androidx.databinding.ObservableBoolean

data class SelectBean(var mIndex: Int, var mSelect: ObservableBoolean = ObservableBoolean(false))
