/*
 * A runtime exception that carries an integer code. Constructing one with code 10010002 clears the
 * saved token and navigates to the login route, even if the exception is never thrown.
 */
package com.kt.changeface.http

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils

class ApiException(val code: Int) : RuntimeException() {
    init {
        doExceptionMessenge()
    }

    private fun doExceptionMessenge() {
        if (code == 10010002) {
            SPUtils.getInstance().remove("token")
            ARouter.getInstance().build("/changeface/login").navigation()
        }
    }
}
