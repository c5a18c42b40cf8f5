/*
 * Login screen built on AhzyLoginActivity. After the base content setup it binds itself and the
 * view model into the layout, and it supplies tvUser as the user text view.
 */
package ui.login

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.ralveza.jisuanqi.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun getUserView(): TextView {
        return mViewBinding.tvUser
    }
}
