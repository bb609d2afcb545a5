/*
 * Receives WeChat's result intent in onCreate and passes it to IWXAPI.handleIntent, which calls
 * back onResp. onResp maps a pay response's error code to one of the three WXPayListener methods
 * on the static listener, then finishes. The listener has to be set before the payment starts, and
 * nothing here clears it afterwards.
 */
package com.kt.changeface.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's pay callback screen (WeChat requires this class name): it hands the pay result to the
 * listener that startWechatPay stored, then closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response or one of another type notifies no listener, but the screen still
        // closes.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> listener?.paymentSucceed()
                BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.paymentCanceled()
                else -> listener?.paymentFailed()
            }
        }
        finish()
    }

    interface WXPayListener {
        fun paymentSucceed()
        fun paymentCanceled()
        fun paymentFailed()
    }

    companion object {
        @JvmField
        var listener: WXPayListener? = null
    }
}
