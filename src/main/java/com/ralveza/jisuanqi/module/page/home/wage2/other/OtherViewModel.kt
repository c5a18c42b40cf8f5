/*
 * Holds the otherBean that the deduction page edits and the page title name. onRestoreState fills
 * both from a Bundle: name falls back to 偶然所得, and otherBean is replaced only when a "bean"
 * parcelable is present.
 */
package com.ralveza.jisuanqi.module.page.home.wage2.other

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralveza.jisuanqi.data.bean.OtherBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class OtherViewModel constructor(
    app: Application
) : MYBaseViewModel(app) {
    var otherBean: OtherBean = OtherBean()
    val name = MutableLiveData("偶然所得")

    override fun onRestoreState(bundle: Bundle?) {
        name.value = bundle?.getString("name") ?: "偶然所得"

        val bean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable("bean", OtherBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle?.getParcelable("bean")
            }
        // A missing or null bean keeps the current otherBean.
        if (bean != null)
            otherBean = bean
    }
}
