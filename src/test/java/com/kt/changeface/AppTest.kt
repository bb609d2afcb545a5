package com.kt.changeface

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.server.StubServer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Base of the job tests: a phone, the route cache, the stand-in server, and a few user actions. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun host() {
        Host.newProcess()
        Host.phone()
        Host.seedRouter()
        server = Host.server()
        synchronized(server) { server.refusals.clear() }
    }

    /** The server answers [path] (an API path) with [code] and [msg] until [code] is null. */
    fun refuse(path: String, code: Int?, msg: String = "") = synchronized(server) {
        if (code == null) server.refusals.remove(path)
        else server.refusals[path] = JsonObject().apply { addProperty("code", code); addProperty("msg", msg) }
    }

    /**
     * A returning user: the agreement was given on an earlier launch and the device logged in, so the
     * process starts with the app initialised (MyApplication.onCreate) and a token stored.
     */
    fun signIn(deviceId: String = "device-" + System.nanoTime()): StubServer.User {
        SPUtils.getInstance().put("isUserAgree", true)
        MyApplication.getInstance().onCreate()
        val login = ApiFactory.service.login(JsonObject().apply {
            addProperty("deviceId", deviceId); addProperty("idfa", deviceId); addProperty("ua", "Android15")
        }).blockingFirst().data
        SPUtils.getInstance().put("token", login.token)
        SPUtils.getInstance().put("nickName", login.nickName)
        SPUtils.getInstance().put("userid", login.id)
        return server.userByToken(login.token)
    }

    /** Test-only: the user has paid (the stand-in never marks an order paid). */
    fun markPaid(user: StubServer.User, state: Int = 1, endTime: String = "2099-01-01 00:00:00") {
        synchronized(server) {
            user.vipInfo = JsonObject().apply { addProperty("state", state); addProperty("endTime", endTime) }
        }
    }

    fun <T : Activity> launch(intent: Intent): T = Host.launch(intent)

    /** Launches the next activity the app started and checks its class. */
    fun <T : Activity> follow(cls: Class<T>): T {
        val next = Host.nextStarted() ?: error("no activity was started")
        check(next.component?.className == cls.name) { "started ${next.component?.className}, expected ${cls.name}" }
        return Host.launch(next)
    }

    fun click(activity: Activity, id: Int) {
        activity.window.decorView.findViewById<View>(id)!!.performClick()
        Host.idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The shown view under [root] whose text or content description is exactly [text]. */
    fun shownWithText(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.first { it.isShown && ((it as? android.widget.TextView)?.text?.toString() == text || it.contentDescription == text) }
    }

    /**
     * The text of the latest toast, also when it is shown as a custom view (utilcode's ToastUtils
     * sets a view whose TextView holds the text, so Robolectric's toast text stays null).
     */
    fun toastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        lastToast()?.let { return it }
        fun text(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text?.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return text(toast.view)
    }
}
