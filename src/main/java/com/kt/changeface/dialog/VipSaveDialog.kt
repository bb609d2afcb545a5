/*
 * Centered popup shown when saving without VIP. It logs "noVipSave" each time onCreate runs. The
 * confirm tap opens the Vip route and logs an analytics event chosen by fromType, and the close
 * tap is reported as confirm(0).
 */
package com.kt.changeface.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.analytics.MobclickAgent

class VipSaveDialog(
    context: Context,
    val fromType: Int,
    val confirm: (type: Int) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_vip_save
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            ARouter.getInstance().build("/changeface/Vip").navigation()
            // fromType 1 logs "mineWorksToVip"; any other value logs "saveToVip". This button does
            // not dismiss the dialog itself.
            MobclickAgent.onEvent(context, if (fromType == 1) "mineWorksToVip" else "saveToVip")
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            confirm(0)
        }
        MobclickAgent.onEvent(context, "noVipSave")
    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 px gives a maximum width of 864 px.
        return (XPopupUtils.getAppWidth(getContext()) * 0.8).toInt()
    }
}
