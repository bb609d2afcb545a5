package com.kt.changeface.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * Reads the device's OAID through the MSA SDK as soon as it is created, and hands it to callback
 * once, on the main thread (null when the SDK gives no supplier).
 */
class DemoHelper(context: Context, private val callback: (oaid: String?) -> Unit) : IIdentifierListener {

    private var isCalledBack = false

    init {
        MdidSdkHelper.InitSdk(context, true, this)
    }

    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        val oaid = supplier?.getOAID()
        Handler(Looper.getMainLooper()).post {
            if (!isCalledBack) {
                isCalledBack = true
                callback(oaid)
            }
        }
    }
}
