package com.kt.changeface.dialog

import android.content.Context
import android.widget.TextView
import com.kt.changeface.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Tells the user the picture or video was saved to the album; the button closes it.
 */
class SaveSuccessDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_save_success
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(getContext()) * 0.8).toInt()
    }
}
