package com.kt.changeface

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.server.StubServer
import com.luck.picture.lib.utils.DoubleUtils
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/**
 * The host's part of a launch, shared by the tests and the start: a phone's build fields and dialer
 * (the device the emulator check looks at), ARouter's route cache as an installed app's dex index
 * gives it, the stand-in server, and a main looper driven on.
 */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    fun phone() {
        ShadowBuild.setManufacturer("Xiaomi")
        ShadowBuild.setBrand("Redmi")
        ShadowBuild.setModel("Redmi Note 12")
        ShadowBuild.setDevice("sunstone")
        ShadowBuild.setProduct("sunstone")
        ShadowBuild.setFingerprint("Redmi/sunstone/sunstone:13/TKQ1.221114.001/V14.0.5.0:user/release-keys")
        val dialer = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "DialtactsActivity" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456")), dialer)
    }

    /**
     * What ARouter's dex scan finds in an installed app (on the JVM it finds nothing): the generated
     * route classes are registered once per sandbox, and ARouter, whose statics outlive a test, is
     * pointed at this test's application.
     */
    fun seedRouter() {
        val groups = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex")
            .apply { isAccessible = true }.get(null) as Map<*, *>
        val center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        if (!groups.containsKey("changeface")) {
            val register = center.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
            listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app").forEach {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
            }
            router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        }
        listOf(center, router).forEach { it.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app) }
    }

    /**
     * A new process: library statics that outlive a Robolectric test (utilcode's SharedPreferences
     * cache, EventBus's subscribers, FileProvider's roots, the picker's last-tap
     * stamp, which SystemClock restarting each test would leave in the future) start empty, as they would in a new app process.
     */
    fun newProcess() {
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun server(): StubServer = StubServer.start()

    /** [v] and every view under it. */
    fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper for [millis], letting network answers and delayed posts arrive. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Drives the looper until [done] holds, or fails after [millis]. */
    fun until(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
        }
    }

    /** The next activity the app started, if any, within [millis]. */
    fun nextStarted(millis: Long = 10_000): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(app).nextStartedActivity?.let { return it }
            idle(50)
        }
        return null
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    fun <T : Activity> launch(intent: Intent): T {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, Intent(intent).setComponent(component)).setup().get()
        idle()
        return activity
    }

    fun launcherIntent(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        return intent.setComponent(ComponentName(info.packageName, info.name))
    }
}
