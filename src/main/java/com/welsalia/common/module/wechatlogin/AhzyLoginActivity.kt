/*
 * Login page base, plus the plumbing that runs an action after login. A caller registers a
 * LoginResultLauncherLifecycleObserver, then calls launch with its launcher and the action. If the
 * user is already signed in, the action runs at once; otherwise it waits in the shared afterLogin
 * while LoginActivity opens. A RESULT_OK from that page runs the waiting action once, and any
 * other result drops it. An AhzyLoginActivity returns RESULT_OK as soon as its view model posts a
 * login user.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.server.AccountServer
import com.ralveza.jisuanqi.R
import ui.login.LoginActivity

/**
 * The login page: shows activity_login; finishes with RESULT_OK once signed in, without a result on back.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mViewBinding: VB

    /**
     * Lazy, so the provider is asked only after the activity exists; the model is scoped to this
     * activity.
     */
    protected val mViewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /**
     * The line beside the agree box, which gets the links to the agreement and the privacy policy.
     */
    abstract fun getUserView(): TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Lets the layout's LiveData bindings follow this activity's lifecycle.
        mViewBinding.lifecycleOwner = this
        // A subclass that overrides onCreateContent without calling super loses the links and the
        // finish on login.
        onCreateContent(savedInstanceState)
    }

    open fun onCreateContent(savedInstanceState: Bundle?) {
        // Builds a line like "<agree text>《<agreement>》<and>《<policy>》", where each bracketed
        // title is a link.
        getUserView().text = SpannableStringBuilder(getString(R.string.common_login_agree))
            .appendLink(R.string.common_user_agreement, WebPageFragment.AGREEMENT_URL)
            .append(getString(R.string.common_and))
            .appendLink(R.string.common_privacy_policy, WebPageFragment.PRIVACY_URL)
        // Without LinkMovementMethod the spans would not receive taps.
        getUserView().movementMethod = LinkMovementMethod.getInstance()
        // Any login user posted while the page lives finishes it with RESULT_OK.
        mViewModel.oLoginUser.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Finishes without a result, so a waiting action is dropped.
     */
    fun onClickBack(view: View) = finish()

    private fun SpannableStringBuilder.appendLink(title: Int, url: String) =
        append("《${getString(title)}》", object : ClickableSpan() {
            override fun onClick(widget: View) = WebPageFragment.start(this@AhzyLoginActivity, url, getString(title))
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    /**
     * Registers, once its owner is created, the launcher that opens the login page; when the page comes back
     * signed in, the action waiting for the login runs.
     */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        // Set on ON_CREATE; reading it before then throws.
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Keys differ per registration, e.g. ahzy_login#0 and then ahzy_login#1, so two
                // live pages don't share one.
                launcher = registry.register("ahzy_login#${nextKey++}", source, ActivityResultContracts.StartActivityForResult()) {
                    val action = afterLogin
                    // Cleared before running, so one login runs the action at most once.
                    afterLogin = null
                    // Any other result, such as back, drops the action.
                    if (it.resultCode == Activity.RESULT_OK) action?.invoke()
                }
            }
        }
    }

    companion object {
        private var nextKey = 0
        /**
         * One waiting action for the whole app: a second launch before the first returns replaces
         * it.
         */
        private var afterLogin: (() -> Unit)? = null

        /**
         * Runs [afterLogin] now when signed in, else opens the app's login page through [launcher] and runs it
         * once the user has signed in there.
         */
        fun launch(launcher: ActivityResultLauncher<Intent>, context: Context, afterLogin: () -> Unit) {
            // Already signed in: the action runs at once and no page opens.
            if (AccountServer.currentUser() != null) return afterLogin()
            this.afterLogin = afterLogin
            // The result arrives in the callback registered with this launcher, which takes the
            // waiting action.
            launcher.launch(Intent(context, LoginActivity::class.java))
        }
    }
}
