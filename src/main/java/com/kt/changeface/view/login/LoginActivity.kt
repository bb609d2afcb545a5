/*
 * Login screen that binds ActivityLoginBinding to a LoginViewModel under the BR.vm variable and
 * shows a splash ad in a FrameLayout container. Whenever the view model's mSplashAd emits, the
 * container is cleared and that ad's splashView is added.
 */
package com.kt.changeface.view.login

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    //开屏广告容器
    val splashContainer: FrameLayout by lazy {
        findViewById(R.id.splash_container)
    }

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    override fun initViewObservable() {
        viewModel.run{
            mSplashAd.observe(this@LoginActivity) {
                // Clearing first makes each emitted ad replace the previous one rather than stack
                // on top of it.
                splashContainer.removeAllViews()
                splashContainer.addView(it.splashView)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login
    override fun getVariableId(): Int = BR.vm
    /**
     * Returns false, so this screen does not register with EventBus.
     */
    override fun isRegisterEventBus() = false
}
