package com.kt.changeface.dialog

import android.content.Context
import android.widget.TextView
import com.kt.changeface.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Instructions for the face photo, with the two ways to get one: callback(1) picks from the
 * gallery, callback(2) opens the camera. Either choice closes the sheet.
 */
class SelectImgDialog0(
    context: Context,
    val callback: (type: Int) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_select_img_dialog0
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_album).setOnClickListener {
            callback(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            callback(2)
            dismiss()
        }
    }
}
