package com.kt.changeface.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.view.login.LoginActivity
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.setting.SetActivity
import com.kt.changeface.view.suggestion.SuggestionAddActivity
import com.kt.changeface.view.update.UpdateActivity
import com.kt.changeface.view.webview.WebActivity
import com.kt.changeface.view.writeOff.WriteOffDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class SettingTest : AppTest() {

    /** The settings page, opened as a user opens it: the settings button of the 我的 tab. */
    private fun openSettings(): SetActivity {
        markPaid(signIn())
        val main: MainActivity = launch(Intent(Host.app, MainActivity::class.java))
        tap(main, "我的")
        tap(main, "设置")
        return follow(SetActivity::class.java)
    }

    /** Taps the text (or the described icon), as a finger would: the first clickable view holding it takes the tap. */
    private fun tap(activity: Activity, text: String) {
        var v: View = find(activity.window.decorView, text) ?: error("no \"$text\" shown")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        Host.idle()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text || v.contentDescription?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun shown(activity: Activity, text: String) = find(activity.window.decorView, text) != null

    private fun webData(web: WebActivity) = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data

    @Test
    fun settingsShowVersionAndIdCopyTheIdAndOpenEachPage() {
        val set = openSettings()
        val id = SPUtils.getInstance().getString("userid")
        assertTrue(shown(set, "v1.0.0"))
        assertTrue(shown(set, id))
        tap(set, "复制")
        val clip = (Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(id, clip.getItemAt(0).text.toString())
        assertEquals("复制成功", toastText())

        for ((row, type) in listOf("用户协议" to 9, "隐私协议" to 8, "会员服务协议" to 2)) {
            tap(set, row)
            val web = follow(WebActivity::class.java)
            assertEquals(row, web.findViewById<TextView>(R.id.title).text.toString())
            val text = synchronized(server) { server.data.getAsJsonObject("agreements").getAsJsonObject("$type")["content"].asString }
            Host.until { webData(web) == text }
        }

        tap(set, "联系客服")
        val service = follow(WebActivity::class.java)
        assertTrue(shadowOf(service.findViewById<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://"))

        tap(set, "意见反馈")
        follow(SuggestionAddActivity::class.java)
    }

    @Test
    fun checkForUpdateOpensTheUpdatePageOnlyWhenTheServerAnnouncesOne() {
        val set = openSettings()
        tap(set, "检查更新")
        Host.until { toastText() == "已是最新版本" }
        assertNull(shadowOf(Host.app).nextStartedActivity)

        val latest = synchronized(server) { server.data.getAsJsonObject("latest") }
        val was = synchronized(server) { latest["version"].asString }
        try {
            synchronized(server) { latest.addProperty("version", "1.2.0") }
            tap(set, "检查更新")
            val update = follow(UpdateActivity::class.java)
            assertEquals("发现新版本 1.2.0", update.findViewById<TextView>(R.id.tv_version).text.toString())
        } finally {
            synchronized(server) { latest.addProperty("version", was) }
        }
    }

    @Test
    fun clearCacheClearsTheCachesAndTheStoredFaces() {
        val set = openSettings()
        val cached = File(Host.app.cacheDir, "face.jpg").apply { writeText("x") }
        SPUtils.getInstance().put("faceImage", "[{\"path\":\"/face.jpg\"}]")
        tap(set, "清除缓存")
        assertFalse(cached.exists())
        assertFalse(SPUtils.getInstance().contains("faceImage"))
        assertEquals("清除成功", toastText())
    }

    @Test
    fun cancellingWithTheBoxTickedFreezesTheAccountAndReturnsToLogin() {
        val set = openSettings()
        val user = server.userByToken(SPUtils.getInstance().getString("token"))!!
        tap(set, "注销账号")
        val page = follow(WriteOffDetailActivity::class.java)
        page.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        click(page, R.id.iv_write_off_yes)
        Host.until { user.frozen }
        val login = Host.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(SPUtils.getInstance().contains("token"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun cancellationNeedsTheBoxAndNoGoesBack() {
        val set = openSettings()
        val user = server.userByToken(SPUtils.getInstance().getString("token"))!!
        tap(set, "注销账号")
        val page = follow(WriteOffDetailActivity::class.java)
        click(page, R.id.iv_write_off_yes)
        assertEquals("请先阅读并同意注销须知", toastText())
        Host.idle(500)
        assertFalse(user.frozen)
        assertFalse(page.isFinishing)
        click(page, R.id.iv_write_off_no)
        assertTrue(page.isFinishing)
        assertFalse(user.frozen)
    }
}
