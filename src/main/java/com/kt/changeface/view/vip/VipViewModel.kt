/*
 * View model for the VIP purchase screen: it loads the plan list and the server's payment-channel
 * setting, creates an order, sends it to WeChat or Alipay payment, and on success shows a dialog,
 * posts an event and logs analytics. Control runs openVip, then submitVipOrder, then toALiPay or
 * toWxPay, then success. The pay code from paySwitch and the mPayType selection together choose
 * the channel, so paySwitch should finish before an order is submitted. orderId is written by
 * submitVipOrder and read by both payment calls, so it must be set before either runs.
 */
package com.kt.changeface.view.vip

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.VipBean
import com.kt.changeface.dialog.OpenVipSuccessDialog
import com.kt.changeface.dialog.VipXyConfirmDialog
import com.kt.changeface.event.EventOpenVipSuccess
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.UdeskUtils
import com.kt.changeface.utils.startWechatPay
import com.kt.changeface.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

class VipViewModel : ActivityViewModel() {

    var isMain = false
    var vipType = 0
    val vipEvent = MutableLiveData<List<VipBean>>()
    val title = ObservableField("")
    val price = ObservableField(0.00)
    val priceString = ObservableField("")
    var days = 1
    var id = ""
    var orderId = ""
    val isAgree = ObservableBoolean(false)
    val mPayType = ObservableInt(0)   //0选中pay0 1选中pay1
    val pay0 = ObservableField("")
    val pay1 = ObservableField("")
    val hasPay0 = ObservableBoolean(false)
    val hasPay1 = ObservableBoolean(false)
    /**
     * Server channel code "1" to "4", kept empty until paySwitch succeeds; with it empty,
     * submitVipOrder picks WeChat.
     */
    var pay = ""

    override fun activityVmOnCreate() {
        showNormalPage()
        getVipInfo()
        // Restores an earlier agreement; a missing or false preference leaves isAgree false.
        if (SPUtils.getInstance().getBoolean("isAgreeVipAgreement")) {
            isAgree.set(true)
        }
        paySwitch()
    }

    fun paySwitch() {
        ApiFactory.service.paySwitch()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    pay = it.data.pay
                    // "1" offers both channels with WeChat first, "2" both with Alipay first, "3"
                    // WeChat only and "4" Alipay only. Any other value, a non-zero code or a
                    // request error leaves the flags and labels unchanged.
                    when (pay) {
                        "1" -> {
                            hasPay0.set(true)
                            hasPay1.set(true)
                            pay0.set("微信支付")
                            pay1.set("支付宝")
                        }
                        "2" -> {
                            hasPay0.set(true)
                            hasPay1.set(true)
                            pay0.set("支付宝")
                            pay1.set("微信支付")
                        }
                        "3" -> {
                            hasPay0.set(true)
                            hasPay1.set(false)
                            pay0.set("微信支付")
                        }
                        "4" -> {
                            hasPay0.set(true)
                            hasPay1.set(false)
                            pay0.set("支付宝")
                        }
                    }
                }
            }, {

            })
    }

    fun getVipInfo() {
        ApiFactory.service.getVipList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    vipEvent.value = it.data
                }
            }, {
                ToastUtils.showShort("网络错误，请重试")
            })
    }

    fun submitVipOrder(mId: String) {
        val obj = JsonObject()
        // An empty argument falls back to the id field.
        obj.addProperty("id", if (mId == "") id else mId)
        // The result is 2 for Alipay and 1 for WeChat. It picks Alipay when the selected slot is
        // labelled Alipay. For example, pay "2" with slot 0 selected gives 2, pay "1" with slot 0
        // gives 1, and pay "3" gives 1 whatever is selected.
        val type =
            if (pay == "1" && mPayType.get() == 1 || pay == "2" && mPayType.get() == 0 || pay == "4") 2 else 1
        obj.addProperty("type", type)
        ApiFactory.service.submitVipOrder(obj)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Stored before dispatch because toALiPay and toWxPay read the field instead
                    // of taking a parameter.
                    orderId = it.data.id
                    if (type == 2) {
                        toALiPay()
                    } else {
                        toWxPay()
                    }
                } else {
                    // A non-zero code shows the server's message and starts no payment.
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("支付失败")
            })
    }

    fun toWxPay() {
        val obj = JsonObject()
        obj.addProperty("orderId", orderId)
        ApiFactory.service.wxPay(obj)
            .compose(RxUtils.mainSync())
            .subscribe({
                // A response with code 0 but null data is treated like a failure and only closes
                // the loading dialog.
                if (it.code == 0 && it.data != null) {
                    // The listener callbacks drive the result: success, or a toast for cancel and
                    // for failure.
                    startWechatPay(context, it.data, object : WXPayEntryActivity.WXPayListener {
                        override fun paymentSucceed() {
                            success()
                        }

                        override fun paymentCanceled() {
                            ToastUtils.showShort("支付取消")
                        }

                        override fun paymentFailed() {
                            ToastUtils.showShort("支付失败")
                        }

                    })
                } else {
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    fun toALiPay() {
        val obj = JsonObject()
        obj.addProperty("orderId", orderId)
        ApiFactory.service.aLiPayBuy(obj)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // When vipType is 2, the returned data is opened as a URL on the web route
                    // instead of going through the Alipay SDK.
                    if (vipType == 2) {
                        ARouter.getInstance().build("/changeface/WEB")
                            .withString("url", it.data)
                            .navigation()
                    } else {
                        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread.
                        // Its result goes back through mHandler with what = 1.
                        thread {
                            val alipay = PayTask(context)
                            val result = alipay.payV2(it.data, true)
                            val msg = Message()
                            msg.what = 1
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }
                    }
                } else {
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model, so
     * results from the worker thread are handled there.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // payV2 returns a map of strings. Only a resultStatus of "9000" counts as
                    // paid, and any other value shows a failure toast.
                    val map = msg.obj as MutableMap<String, String>
                    val resultStatus = map["resultStatus"]
                    if (resultStatus == "9000") {
                        success()
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
            // Runs for every message, so the loading dialog closes after either Alipay outcome.
            stopLoadingDialog()
        }
    }

    /**
     * The success dialog can be closed with back but not by touching outside it.
     */
    fun success() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(OpenVipSuccessDialog(context))
            .show()
        // Other screens can react to the new VIP status through this EventBus event.
        EventBus.getDefault().post(EventOpenVipSuccess())
        val map: MutableMap<String?, Any?> = HashMap()
        map["title"] = title.get().toString()
        map["price"] = price.get().toString()
        // The event name depends on isMain. The price is logged as its Double string, so an unset
        // price logs "0.0".
        MobclickAgent.onEventObject(context, if (isMain) "buyMainVipSuccess" else "buyVipSuccess", map)
    }

    /**
     * Opens the membership agreement page through the web route with type 2.
     */
    val xy1 = View.OnClickListener {
        ARouter.getInstance().build("/changeface/WEB")
            .withString("title", "会员服务协议").withInt("type", 2).navigation()
    }

    fun openVip(id: String) {
        // Without prior agreement, the order is submitted only after the confirm dialog's callback
        // runs. That callback marks the user as agreed and also logs openVipConfirm.
        if (!isAgree.get()) {
            XPopup.Builder(context)
                .asCustom(VipXyConfirmDialog(context) {
                    isAgree.set(true)
                    submitVipOrder(id)
                    val map: MutableMap<String?, Any?> = HashMap()
                    map["title"] = title.get().toString()
                    MobclickAgent.onEventObject(context, "openVipConfirm", map)
                })
                .show()
        } else {
            submitVipOrder(id)
        }
    }

    val serviceClick = View.OnClickListener {
        UdeskUtils.open()
    }
}
