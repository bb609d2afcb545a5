/*
 * Centered XPopup that uses the xpop_delete_confirm layout, and whose confirm button is the only
 * path that runs the caller's action.
 */
package com.kt.changeface.dialog

import android.content.Context
import android.widget.TextView
import com.kt.changeface.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Asks before deleting: confirm runs before dismiss; cancel only dismisses.
 */
class DeleteConfirmDialog(
    context: Context,
    val confirm: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_delete_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirm()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // The popup is at most 80% of the app width. For example, a 1080 px window gives 864 px,
        // and toInt truncates any fraction.
        return (XPopupUtils.getAppWidth(getContext()) * 0.8).toInt()
    }
}
