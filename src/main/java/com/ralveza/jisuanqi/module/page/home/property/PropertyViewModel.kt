/*
 * Keeps the property input page's state: typed text, button state, and the title and rate that
 * PropertyFragment.start puts in the arguments.
 */
package com.ralveza.jisuanqi.module.page.home.property

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class PropertyViewModel(app: Application) : MYBaseViewModel(app) {
    val mInputText = MutableLiveData<String>()
    val mBtnIsAction = MutableLiveData(false)
    val mTitleName = MutableLiveData<String>()

    /**
     * The tile's tax rate, put by PropertyFragment.start.
     */
    var rate = 0.2f

    override fun onRestoreState(bundle: Bundle?) {
        mTitleName.value = bundle?.getString("name")
        // A missing key or bundle leaves the rate at 0.2.
        rate = bundle?.getFloat("rate", 0.2f) ?: 0.2f
    }
}
