/*
 * Runs a login page. The user taps to agree, and login() checks that agreement before anything
 * else. For WeChat it hands WeChatApiHandler a callback, signedIn, which either publishes the
 * account server's user to oLoginUser or shows a failure toast. oAppIcon is filled once, when the
 * model is built.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.server.User
import com.welsalia.wechatloginpay.WeChatApiHandler
import com.ralveza.jisuanqi.R

open class LoginViewModel(app: Application) : BaseViewModel(app) {
    val oIsAgree = MutableLiveData(false)

    /**
     * The app's launcher icon; left empty when the app has none.
     */
    val oAppIcon = MutableLiveData<Int>()

    val loginChannels = listOf(LoginChannel.WECHAT)

    /**
     * Set once the account server has signed the user in.
     */
    val oLoginUser = MutableLiveData<User>()

    init {
        // An icon id of 0 means the app has none, so oAppIcon is then left without any value.
        app.applicationInfo.icon.takeIf { it != 0 }?.let { oAppIcon.value = it }
    }

    fun onClickAgree(view: View) {
        // A null value counts as not agreed, so the first tap sets it to true.
        oIsAgree.value = oIsAgree.value != true
    }

    /**
     * Only after the user agreed to the agreement and the privacy policy.
     */
    fun login(channel: LoginChannel) {
        val context = getApplication<Application>()
        when {
            oIsAgree.value != true -> Toast.makeText(context, R.string.common_agree_first, Toast.LENGTH_SHORT).show()
            // WeChatApiHandler.login answers false when it sent nothing, and signedIn(null) then
            // shows the failure toast at once. A channel other than WeChat does nothing.
            channel == LoginChannel.WECHAT -> if (!WeChatApiHandler.login(::signedIn)) signedIn(null)
        }
    }

    /**
     * The account server's user for WeChat's login, or null when it failed.
     */
    private fun signedIn(user: User?) {
        user?.let { oLoginUser.value = it }
            ?: Toast.makeText(getApplication(), R.string.common_login_failed, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun bindCheckState(view: ImageView, checked: Boolean) {
            // The checked state is carried on isSelected, which a state-list drawable on the image
            // can follow.
            view.isSelected = checked
        }
    }
}
