/*
 * Bottom popup where the user accepts agreements before a VIP step. Two texts open agreement pages
 * through the WEB route. Confirm runs the callback and then dismisses, while close dismisses
 * without calling the callback.
 */
package com.kt.changeface.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.R
import com.lxj.xpopup.core.BottomPopupView

class VipXyConfirmDialog(
    context: Context,
    val confirm: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_vip_xy_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // Uses the same route, title and type 9 as the user-agreement link in UserAgreementDialog.
        // Neither link tap dismisses this popup.
        findViewById<TextView>(R.id.tv_yh).setOnClickListener {
            ARouter.getInstance().build("/changeface/WEB").withString("title", "用户协议").withInt("type", 9).navigation()
        }
        findViewById<TextView>(R.id.tv_xy).setOnClickListener {
            ARouter.getInstance().build("/changeface/WEB").withString("title", "会员服务协议").withInt("type", 2).navigation()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirm()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
