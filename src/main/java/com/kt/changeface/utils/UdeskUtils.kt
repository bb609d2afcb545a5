/*
 * Opens the ARouter route /changeface/WEB with a fixed customer-service URL passed as the url
 * string extra.
 */
package com.kt.changeface.utils

import com.alibaba.android.arouter.launcher.ARouter

object UdeskUtils {
    fun open(){
        ARouter.getInstance().build("/changeface/WEB").withString("url","https://tb.53kf.com/code/app/YOUR_APP_ID/1").navigation()
    }
}
