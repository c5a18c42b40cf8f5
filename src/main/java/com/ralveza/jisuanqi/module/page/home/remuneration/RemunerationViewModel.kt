/*
 * Form state for the occasional-income page. It holds the typed amount and a count, both as text,
 * the flags that drive the form's visibility, and a title.
 */
package com.ralveza.jisuanqi.module.page.home.remuneration

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.SelectBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class RemunerationViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Text, not a number. The fragment resets it to "1" after a successful return.
     */
    val count = MutableLiveData<String>()
    val input = MutableLiveData<String>()
    val hasInput = MutableLiveData(false)
    val name = MutableLiveData("偶然所得")
    val resultVisible = MutableLiveData<Boolean>(false)

    /**
     * Twelve entries numbered 1 to 12, each starting unselected.
     */
    private val monthList = listOf(
        SelectBean(1, ObservableBoolean(false)),
        SelectBean(2, ObservableBoolean(false)),
        SelectBean(3, ObservableBoolean(false)),
        SelectBean(4, ObservableBoolean(false)),
        SelectBean(5, ObservableBoolean(false)),
        SelectBean(6, ObservableBoolean(false)),
        SelectBean(7, ObservableBoolean(false)),
        SelectBean(8, ObservableBoolean(false)),
        SelectBean(9, ObservableBoolean(false)),
        SelectBean(10, ObservableBoolean(false)),
        SelectBean(11, ObservableBoolean(false)),
        SelectBean(12, ObservableBoolean(false))
    )

    override fun onRestoreState(bundle: Bundle?) {
        // When the bundle exists but has no "name", the default title is used. When the bundle is
        // null, the safe call yields null and name becomes null.
        name.value = bundle?.getString("name", "偶然所得")
    }
}
