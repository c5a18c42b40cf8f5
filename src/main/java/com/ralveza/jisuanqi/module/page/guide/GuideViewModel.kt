/*
 * Holds whether the user has agreed on the guide page, starting as false.
 */
package com.ralveza.jisuanqi.module.page.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app) {
    val agreedState = MutableLiveData<Boolean>(false)
}
