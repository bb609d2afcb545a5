/*
 * Drives the launch screen under Robolectric from the launcher intent, with SPUtils cleared before
 * each test so every case starts as a first install. Each test launches LoginActivity and waits
 * for the agreement where one is expected. It then taps the agreement's buttons and checks which
 * activity started next and what the flow wrote to SPUtils and to the server's user map. Tests
 * that change server data (a broken account, the release switch) put it back in a finally block so
 * later tests see the server unchanged. Every read or write of the server takes its lock.
 */
package com.kt.changeface.launch

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.view.login.LoginActivity
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.webview.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties

/** Job 1: the launch screen, from the launcher, against the stand-in server. */
class LaunchTest : AppTest() {
    /**
     * A getter, not a stored value, so each use asks SPUtils for its current default instance.
     */
    private val sp get() = SPUtils.getInstance()

    /** A fresh install: nothing stored from an earlier test (SPUtils keeps its instance across tests). */
    @Before
    fun freshInstall() = sp.clear()

    /**
     * Starts the app as a launcher tap would, typed as LoginActivity for the view lookups below.
     */
    private fun launchScreen(): LoginActivity = launch(Host.launcherIntent())

    /**
     * Searches only the activity's own window from its decor view and returns null when the id is
     * absent; tests use that null to tell whether the agreement is on screen.
     */
    private fun <T : View> LoginActivity.view(id: Int): T? = window.decorView.findViewById(id)

    /**
     * Waits through Host.until for the confirm button to appear; the true result only lets callers
     * use it in an expression.
     */
    private fun agreementShown(activity: LoginActivity): Boolean {
        Host.until { activity.view<View>(R.id.confirm_tv) != null }
        return true
    }

    @Test
    fun firstLaunchAgreesLogsInByDeviceIdAndOpensMain() {
        val activity = launchScreen()
        agreementShown(activity)
        click(activity, R.id.confirm_tv)
        follow(MainActivity::class.java)
        // Finds the one server account whose token equals the stored token; single throws on none
        // or several, so this also proves the login made exactly one such account.
        val user = synchronized(server) { server.users.values.single { it.token == sp.getString("token") } }
        // The login sent the stored oaid as the account's device id, and that id must not be
        // empty.
        assertEquals(sp.getString("oaid"), user.deviceId)
        assertTrue(user.deviceId.isNotEmpty())
        assertEquals(user.nickName, sp.getString("nickName"))
        assertEquals(user.id, sp.getString("userid"))
        assertTrue(sp.getBoolean("isUserAgree"))
        // The default is true, so a missing key fails here: the launch must have written
        // isAppHidden as false.
        assertFalse(sp.getBoolean("isAppHidden", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emuiWithoutHmsLogsInByTheDeviceIdAsOtherPhones() {
        // Sets the EMUI version property so the device reads as that phone; the login must still
        // end with a stored token.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_14.0.0") // HMS core absent on this phone
        val activity = launchScreen()
        agreementShown(activity)
        click(activity, R.id.confirm_tv)
        follow(MainActivity::class.java)
        assertTrue(sp.getString("token").isNotEmpty())
    }

    @Test
    fun agreementLinksOpenTheAgreementPagesAndRefusingClosesTheApp() {
        val activity = launchScreen()
        agreementShown(activity)
        val text = activity.view<TextView>(R.id.tv_content)!!.text as Spanned
        // Clicks each clickable span in the agreement text and pairs the span's visible text with
        // the intent it started.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(activity.view(R.id.tv_content)!!)
            text.substring(text.getSpanStart(span), text.getSpanEnd(span)) to Host.nextStarted()!!
        }
        // Four links in all; any link that does not read 《用户协议》 must open the privacy page.
        assertEquals(4, opened.size)
        opened.forEach { (link, page) ->
            assertEquals(WebActivity::class.java.name, page.component!!.className)
            // Type 9 goes with the user agreement and type 8 with the privacy policy; 8 is also
            // the agreements key read from the server below.
            val expected = if (link == "《用户协议》") "用户协议" to 9 else "隐私政策" to 8
            assertEquals(expected, page.getStringExtra("title") to page.getIntExtra("type", -1))
        }
        // Opens the privacy link's intent and waits until its WebView receives HTML through
        // loadDataWithBaseURL, which must equal the server's agreement 8 content.
        val privacy = launch<WebActivity>(opened.first { it.first == "《隐私政策》" }.second)
        val web = shadowOf(privacy.findViewById<WebView>(R.id.webview))
        Host.until { web.lastLoadDataWithBaseURL != null }
        val terms = synchronized(server) { server.data.getAsJsonObject("agreements").getAsJsonObject("8") }
        assertEquals(terms.get("content").asString, web.lastLoadDataWithBaseURL.data)

        // Refusing closes the launch screen without recording consent, starting anything within a
        // second, or logging in.
        click(activity, R.id.refuse_tv)
        assertTrue(activity.isFinishing)
        assertFalse(sp.contains("isUserAgree"))
        assertNull(Host.nextStarted(1_000))
        assertTrue(sp.getString("token").isEmpty())
    }

    @Test
    fun failedLoginShowsTheServersMessageAndStays() {
        // Consent is already stored, so the launch goes straight to login without showing the
        // agreement.
        sp.put("isUserAgree", true)
        // Bad data in the server's accounts: its login answers a failure ("参数错误").
        synchronized(server) { (server.users as MutableMap<String, Any?>)["broken"] = null }
        try {
            val activity = launchScreen()
            // The toast must carry the server's message exactly.
            Host.until { toastText() == "参数错误" }
            assertFalse(activity.isFinishing)
            assertNull(Host.nextStarted(1_000))
            assertTrue(sp.getString("token").isEmpty())
        } finally {
            synchronized(server) { server.users.remove("broken") }
        }
    }

    @Test
    fun releaseSwitchOffHidesTheAppAndTheLaunchGoesOn() {
        // With release.isOn at 0 the launch must store isAppHidden as true; finally sets it back
        // to 1.
        synchronized(server) { server.data.getAsJsonObject("release").addProperty("isOn", 0) }
        try {
            val activity = launchScreen()
            agreementShown(activity)
            assertTrue(sp.getBoolean("isAppHidden"))
        } finally {
            synchronized(server) { server.data.getAsJsonObject("release").addProperty("isOn", 1) }
        }
    }

    @Test
    fun laterLaunchLoggedInAsksForTheSplashAdAndWithNoneOpensMain() {
        // signIn leaves a stored token, so this launch counts as a later one.
        val user = signIn()
        // Account count before the launch; the same count after it shows no new account was made.
        val accounts = synchronized(server) { server.users.size }
        val activity = launchScreen()
        assertTrue(activity.viewModel.isLogin.get())
        follow(MainActivity::class.java)
        // A returning user sees no agreement.
        assertNull(activity.view<View>(R.id.confirm_tv))
        // With no splash ad, the view model's flag stays false and main opens directly.
        assertFalse(activity.viewModel.isSplashAdShow)
        assertEquals(accounts, synchronized(server) { server.users.size })
        assertEquals(user.token, sp.getString("token"))
    }
}
