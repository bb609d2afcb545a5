package com.kt.changeface.dialog

import android.content.Context
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.analytics.MobclickAgent

/**
 * Shown when a non-VIP user closes the save dialog: leaving calls callback(0) (the callers then
 * leave the page); opening VIP goes to the Vip route, logged like VipSaveDialog by fromType, and
 * calls callback(1), which keeps the user on the page.
 */
class SaveRetainDialog(
    context: Context,
    val fromType: Int,
    val callback: (Int) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_save_retain
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_leave).setOnClickListener {
            // Dismissed first, so the back press the callers send is not taken by this popup.
            dismiss()
            callback(0)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            ARouter.getInstance().build("/changeface/Vip").navigation()
            MobclickAgent.onEvent(context, if (fromType == 1) "mineWorksToVip" else "saveToVip")
            callback(1)
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(getContext()) * 0.8).toInt()
    }
}
