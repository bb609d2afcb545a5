/*
 * Tests the VIP purchase screen against the orders and pay switch that the stub server holds. Some
 * tests launch MainActivity, which opens VipActivity for the user, and then follow it. Others
 * launch VipActivity directly after setting the agreement flag in SPUtils one way or the other. A
 * WeChat pay request is taken as made once WXPayEntryActivity.listener changes, and wechatAnswers
 * then plays WeChat's reply into WXPayEntryActivity. Tests that launch main unregister it from
 * EventBus in finally, so it receives no events posted by later tests.
 */
package com.kt.changeface.vip

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.utils.getIsVip
import com.kt.changeface.server.StubServer
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.vip.VipActivity
import com.kt.changeface.view.webview.WebActivity
import com.kt.changeface.widget.RectNavigator
import com.kt.changeface.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class VipTest : AppTest() {

    @Test
    fun newUserSeesPlansChoosesOneAgreesAndOrdersButStaysWithoutVip() {
        val user = signIn()
        // Clears the stored tick, so the first confirm must show the agreement dialog.
        neverAgreed()
        val main: MainActivity = launch(Intent(Host.app, MainActivity::class.java))
        try {
            val vip = follow(VipActivity::class.java)
            // Kept so that a later change of the listener shows a pay request was sent.
            val listener = WXPayEntryActivity.listener
            assertTrue(vip.isMain)
            // The navigator is set only once the plans are laid out; the counts below need it.
            Host.until { vip.mBinding.indicator.navigator != null }
            // Five plans, three to a page: page one shows three cards, the indicator has two bars.
            val rv = vip.mBinding.recyclerView
            assertEquals(5, rv.adapter!!.itemCount)
            assertEquals(3, (0 until rv.childCount).count { rv.getChildAt(it).isShown })
            assertEquals(2, (vip.mBinding.indicator.navigator as RectNavigator).circleCount)
            // The first plan is selected by default: price 12, id "1".
            assertEquals("12" to "1", vip.viewModel.priceString.get() to vip.viewModel.id)
            rv.getChildAt(1).performClick()
            Host.idle()
            assertEquals("28" to "2", vip.viewModel.priceString.get() to vip.viewModel.id)
            assertEquals(listOf("微信支付", "支付宝"), listOf(vip.mBinding.btnPay0.text, vip.mBinding.btnPay1.text).map { it.toString() })
            assertTrue(vip.mBinding.btnPay0.isShown && vip.mBinding.btnPay1.isShown)

            // The first confirm only opens the agreement dialog; the dialog's own tv_confirm is
            // the last view with that id, and tapping it places the order.
            click(vip, R.id.tv_confirm)
            assertTrue(orders(user).isEmpty())
            views(vip, R.id.tv_confirm).last().performClick()
            Host.until { orders(user).isNotEmpty() }
            val order = orders(user).single()
            // Plan "2" is ordered with type 1, the WeChat button that is selected by default.
            assertEquals("2" to 1, order["planId"].asString to order["type"].asInt)
            // Agreeing in the dialog also ticks the screen's checkbox.
            Host.until { vip.mBinding.checkbox.isChecked }
            // WeChat is not installed: the request goes nowhere and no payment completes.
            Host.until { WXPayEntryActivity.listener !== listener }
            Host.idle(500)
            // After half a second there is still one tv_confirm, so no success dialog appeared.
            assertTrue(views(vip, R.id.tv_confirm).size == 1)
            assertNull(user.vipInfo)
            assertFalse(getIsVip())

            // The contact link has no id and is found by its text.
            val service = views(vip, View.NO_ID).first { it is TextView && it.text == "联系客服" }
            service.performClick()
            val web = Host.nextStarted()!!
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertTrue(web.getStringExtra("url")!!.startsWith("https://"))
            click(vip, R.id.iv_back)
            assertTrue(vip.isFinishing)
        } finally {
            EventBus.getDefault().unregister(main)
        }
    }

    /** Each pay switch code: which buttons show with which labels, and the order type each button sends. */
    @Test
    fun paySwitchCodesDecideButtonsAndTheOrderType() {
        val user = signIn()
        SPUtils.getInstance().put("isAgreeVipAgreement", true)
        // The paySwitch object of the server data; its "pay" value is saved for the finally block.
        val switch = server.data.getAsJsonObject("paySwitch")
        val saved = switch["pay"].asString
        // code -> labels of the shown buttons -> order type each sends (1 WeChat, 2 Alipay)
        val cases = mapOf(
            "1" to listOf("微信支付" to 1, "支付宝" to 2),
            "2" to listOf("支付宝" to 2, "微信支付" to 1),
            "3" to listOf("微信支付" to 1),
            "4" to listOf("支付宝" to 2),
            "0" to listOf(),
        )
        try {
            for ((code, buttons) in cases) {
                synchronized(server) { switch.addProperty("pay", code) }
                // A fresh VipActivity for each code, after the code is set, so the check runs on
                // the buttons for that code.
                val vip: VipActivity = launch(Intent(Host.app, VipActivity::class.java))
                Host.idle()
                val both = listOf(vip.mBinding.btnPay0, vip.mBinding.btnPay1)
                // The code is the assertion message; the expected labels are matched, in order, to
                // the shown buttons among btnPay0 and btnPay1.
                assertEquals(code, buttons.map { it.first }, both.filter { it.isShown }.map { it.text.toString() })
                buttons.forEachIndexed { slot, (_, type) ->
                    both[slot].performClick()
                    // The order and toast counts are taken before confirming, so the waits below
                    // detect only new ones.
                    val before = orders(user).size
                    val toasts = ShadowToast.shownToastCount()
                    click(vip, R.id.tv_confirm)
                    Host.until { orders(user).size > before }
                    assertEquals("code $code slot $slot", type, orders(user).last()["type"].asInt)
                    // Alipay's SDK finds no Alipay here and answers with a status other than 9000.
                    if (type == 2) Host.until { ShadowToast.shownToastCount() > toasts && toastText() == "支付失败" }
                }
            }
            // A plan of vipType 2 paid by Alipay opens the returned page instead of the SDK.
            synchronized(server) { switch.addProperty("pay", "4") }
            val vip: VipActivity = launch(Intent(Host.app, VipActivity::class.java))
            Host.until { vip.mBinding.indicator.navigator != null }
            // Tapping the second bar of the indicator pages to the plans after the first three.
            tap(vip.mBinding.indicator.navigator as View, 1)
            val rv = vip.mBinding.recyclerView
            Host.until { (0 until rv.childCount).any { rv.getChildAt(it).isShown && rv.getChildAdapterPosition(rv.getChildAt(it)) == 4 } }
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { rv.getChildAdapterPosition(it) == 4 }.performClick()
            Host.idle()
            // The plan at adapter position 4 has id "5".
            assertEquals("5", vip.viewModel.id)
            // Drains earlier starts, so the next started activity is the one caused by this
            // confirm.
            while (Host.nextStarted(100) != null) Unit
            click(vip, R.id.tv_confirm)
            val page = Host.nextStarted()!!
            assertEquals(WebActivity::class.java.name, page.component?.className)
            // The page URL carries the id of the order just placed.
            assertTrue(page.getStringExtra("url")!!.contains("/pay/alipay/h5?orderId=" + orders(user).last()["id"].asString))
        } finally {
            synchronized(server) { switch.addProperty("pay", saved) }
        }
    }

    @Test
    fun agreementGateShowsTheDialogUntilTickedAndTheTickIsKept() {
        val user = signIn()
        neverAgreed()
        // A var, because the screen is launched again to check that the tick is kept.
        var vip: VipActivity = launch(Intent(Host.app, VipActivity::class.java))
        click(vip, R.id.tv_confirm)
        val agreements = listOf(R.id.tv_yh, R.id.tv_xy).map { id ->
            views(vip, id).single().performClick()
            // Each agreement link starts a screen whose type and title extras are collected.
            Host.nextStarted()!!.let { it.getIntExtra("type", 0) to it.getStringExtra("title") }
        }
        // tv_yh opens type 9 and tv_xy opens type 2.
        assertEquals(listOf(9 to "用户协议", 2 to "会员服务协议"), agreements)
        // Closing the dialog places no order and leaves the box unticked.
        views(vip, R.id.iv_close).single().performClick()
        Host.idle()
        assertTrue(orders(user).isEmpty())
        assertFalse(vip.mBinding.checkbox.isChecked)

        vip.mBinding.checkbox.performClick()
        // A new screen starts with the box ticked, showing the tick was stored and not only shown.
        vip = launch(Intent(Host.app, VipActivity::class.java))
        assertTrue(vip.mBinding.checkbox.isChecked)
        click(vip, R.id.tv_confirm)
        Host.until { orders(user).isNotEmpty() }
        // With the tick kept, confirming orders directly and no dialog with its links appears.
        assertTrue(views(vip, R.id.tv_yh).isEmpty())
    }

    /** Only WeChat's answer of a completed payment shows the success dialog and makes main refresh user info. */
    @Test
    fun onlyACompletedPaymentShowsSuccessAndRefreshesUserInfo() {
        val user = signIn()
        // The tick is preset, so confirm orders at once.
        SPUtils.getInstance().put("isAgreeVipAgreement", true)
        val main: MainActivity = launch(Intent(Host.app, MainActivity::class.java))
        try {
            val vip = follow(VipActivity::class.java)
            val listener = WXPayEntryActivity.listener
            click(vip, R.id.tv_confirm)
            // Both conditions are needed: the pay request was sent and the server recorded the
            // order.
            Host.until { WXPayEntryActivity.listener !== listener && orders(user).isNotEmpty() }
            // The server records the payment from here on; only WeChat's answer tells the app.
            markPaid(user)
            // -2 and -1 each close the answer screen and show their toast, while no success dialog
            // opens and the user is not VIP.
            for ((code, text) in listOf(-2 to "支付取消", -1 to "支付失败")) {
                val answer = wechatAnswers(code)
                assertTrue(answer.isFinishing)
                assertEquals(text, toastText())
                assertEquals(1, views(vip, R.id.tv_confirm).size)
                assertFalse(getIsVip())
            }
            wechatAnswers(0)
            // The success dialog adds a second tv_confirm next to the screen's own.
            assertTrue(views(vip, R.id.tv_confirm).size == 2)
            assertTrue(views(vip, View.NO_ID).any { it is TextView && it.text == "会员开通成功" })
            // The user becomes VIP only after main refreshes user info, which can come later, so
            // the test waits for it.
            Host.until { getIsVip() }
        } finally {
            EventBus.getDefault().unregister(main)
        }
    }

    /** What WeChat does after paying: it starts the app's WXPayEntryActivity with a signed PayResp. */
    private fun wechatAnswers(errCode: Int): WXPayEntryActivity {
        // Drains pending starts, so follow below returns the answer screen.
        while (Host.nextStarted(50) != null) Unit
        val bundle = Bundle()
        // The PayResp with the given errCode is written into the bundle together with the
        // wx_token_key entry.
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Sends to this app's own WXPayEntryActivity, as WeChat does after a payment.
        MMessageActV2.send(Host.app, MMessageActV2.Args().apply {
            targetPkgName = Host.app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            this.bundle = bundle
        })
        return follow(WXPayEntryActivity::class.java)
    }

    /** SPUtils keeps its SharedPreferences in a static cache that outlives a test: start as a user who never ticked. */
    private fun neverAgreed() = SPUtils.getInstance().remove("isAgreeVipAgreement")

    /**
     * Orders are JSON objects; they are matched to the user by the string value of userId.
     */
    private fun orders(user: StubServer.User) = synchronized(server) { server.orders.values.filter { it["userId"].asString == user.id } }

    /**
     * Every view under the decor view with this id; View.NO_ID finds the views that have no id.
     */
    private fun views(activity: VipActivity, id: Int): List<View> = Host.views(activity.window.decorView).filter { it.id == id }

    private fun tap(view: View, bar: Int) {
        val nav = view as RectNavigator
        // The two bars, each lineWith wide with a 5 dp gap, sit centred; x is the row's left edge
        // plus the earlier bars and gaps plus half a bar. Example: width 300, lineWith 20, density
        // 2 gives a left edge of (300 - 50) / 2 = 125, and bar 1 gives 125 + 20 + 10 + 10 = 165.
        val x = (nav.width - (2 * nav.lineWith + 5 * nav.resources.displayMetrics.density)) / 2 + bar * nav.lineWith + nav.lineWith / 2 +
            bar * 5 * nav.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point on the vertical middle make one tap.
        nav.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, nav.height / 2f, 0))
        nav.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, nav.height / 2f, 0))
        Host.idle()
    }
}
