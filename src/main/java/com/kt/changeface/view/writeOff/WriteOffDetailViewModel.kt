package com.kt.changeface.view.writeOff

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils

class WriteOffDetailViewModel : ActivityViewModel() {

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * Cancels the account on the server; on success the stored login is cleared and the login
     * screen opens as a new task, so no screen of the old account stays behind.
     */
    fun cancelAccount() {
        showLoadingDialog()
        ApiFactory.service.cancel()
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    SPUtils.getInstance().remove("token")
                    SPUtils.getInstance().remove("nickName")
                    SPUtils.getInstance().remove("userid")
                    SPUtils.getInstance().remove("isVip")
                    ToastUtils.showShort("账号已注销")
                    ARouter.getInstance().build("/changeface/login")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(context)
                    context.finish()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                stopLoadingDialog()
                ToastUtils.showShort("注销失败，请重试")
            })
    }
}
