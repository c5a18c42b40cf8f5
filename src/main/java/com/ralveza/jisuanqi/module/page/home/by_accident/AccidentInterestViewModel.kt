/*
 * Holds the flat-rate input page's state: typed text, button state, title and tax rate, with the
 * last two restored from the opening arguments and falling back to the default title and 0.2 when
 * the keys are missing.
 */
package com.ralveza.jisuanqi.module.page.home.by_accident

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class AccidentInterestViewModel(app: Application) : MYBaseViewModel(app) {
    val mInputText = MutableLiveData<String>()
    val mBtnIsAction = MutableLiveData(false)
    val mTitleName = MutableLiveData("偶然所得")

    /**
     * The tile's tax rate.
     */
    var rate = 0.2f

    override fun onRestoreState(bundle: Bundle?) {
        mTitleName.value = bundle?.getString("name", "偶然所得")
        // HomeFragment puts the rate under the key "".
        rate = bundle?.getFloat("", 0.2f) ?: 0.2f
    }
}
