/*
 * Tests the main screen a signed-in user reaches and the update screen it can open, under
 * Robolectric. openMain starts from the launcher, fakes the ActivityManager task list so
 * MainActivity is the task base, and follows to MainActivity. started drains every activity start
 * within a time window. The tab helpers find title TextViews by id across the whole view tree,
 * climb to a parent with a click listener, and compare icon drawables by constant state. Tests
 * that alter server data restore it in finally.
 */
package com.kt.changeface.main

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.view.login.LoginActivity
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.main.mine.MineFragment
import com.kt.changeface.view.main.mirror.MirrorFragment
import com.kt.changeface.view.main.video.VideoFragment
import com.kt.changeface.view.update.UpdateActivity
import com.kt.changeface.view.vip.VipActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 2 and 15: the main screen a returning user reaches from the launcher, and the update screen. */
class MainTest : AppTest() {
    /**
     * Clears SPUtils so a stored VIP flag or token from an earlier test does not carry over.
     */
    @Before
    fun freshInstall() = SPUtils.getInstance().clear()

    /**
     * A returning user launches the app; the launch screen opens the main screen and finishes, so
     * the task's base is now MainActivity, as a phone's ActivityManager reports it (Robolectric
     * reports no tasks, and the launch screen's 3 s fallback would open a second main screen).
     */
    private fun openMain(): MainActivity {
        // The started activity is typed only as Activity; follow picks up MainActivity afterwards.
        launch<Activity>(Host.launcherIntent())
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(Host.app, MainActivity::class.java) }
        // Registers the faked task with the shadow ActivityManager so code that asks for running
        // tasks sees MainActivity at the base.
        shadowOf(Host.app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        return follow(MainActivity::class.java)
    }

    /** Every activity the app starts within [millis]. */
    private fun started(millis: Long = 2_000): List<Intent> =
        generateSequence { Host.nextStarted(millis) }.toList()

    /**
     * Depth-first collection of every TextView with id title_text under root; a view that is
     * neither such a TextView nor a group adds nothing.
     */
    private fun titles(root: View): List<TextView> =
        if (root is TextView && root.id == R.id.title_text) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { titles(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Starts at the tab's title text and climbs parents until one has a click listener; single
     * throws if the title is missing or appears twice.
     */
    private fun tab(main: MainActivity, title: String): View {
        var v: View = titles(main.window.decorView).single { it.text == title }
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /**
     * The icon is the title_img view under the title's parent. Drawables loaded from the same
     * resource share a constant state, so equality shows which mipmap is displayed.
     */
    private fun shows(main: MainActivity, icon: Int, title: String): Boolean {
        val img = titles(main.window.decorView).single { it.text == title }.let { (it.parent as View).findViewById<ImageView>(R.id.title_img) }
        return img.drawable.constantState == main.getDrawable(icon)!!.constantState
    }

    /**
     * Only the three tab fragments count, and only while added and not hidden, so the list holds
     * the tab now on show.
     */
    private fun shown(main: MainActivity): List<Class<*>> =
        main.supportFragmentManager.fragments
            .filter { (it is MirrorFragment || it is VideoFragment || it is MineFragment) && it.isAdded && !it.isHidden }.map(Fragment::javaClass)

    @Test
    fun tabsSwitchFragmentsAndIcons() {
        signIn()
        val main = openMain()
        assertEquals(listOf(MirrorFragment::class.java), shown(main))
        assertTrue(shows(main, R.mipmap.ic_mirror_select, "写真"))
        assertTrue(shows(main, R.mipmap.ic_video_unselect, "视频"))

        // Host.idle lets the fragment transaction and icon changes run before the checks.
        tab(main, "视频").performClick()
        Host.idle()
        assertEquals(listOf(VideoFragment::class.java), shown(main))
        assertTrue(shows(main, R.mipmap.ic_video_select, "视频"))
        assertTrue(shows(main, R.mipmap.ic_mirror_unselect, "写真"))

        tab(main, "我的").performClick()
        Host.idle()
        assertEquals(listOf(MineFragment::class.java), shown(main))
        assertTrue(shows(main, R.mipmap.ic_mine_select, "我的"))
        assertTrue(shows(main, R.mipmap.ic_video_unselect, "视频"))

        tab(main, "写真").performClick()
        Host.idle()
        assertEquals(listOf(MirrorFragment::class.java), shown(main))
        // After the tabs are switched back, there are still exactly three app fragments, so no tab
        // fragment was created twice.
        assertEquals(3, main.supportFragmentManager.fragments.count { it.javaClass.name.startsWith("com.kt.") })
    }

    @Test
    fun userInfoSendsAUserWithoutVipToTheVipPageOnceAndNoUpdateWhenCurrent() {
        signIn()
        val main = openMain()
        // A non-VIP user is sent to the VIP page with isMain true, and nothing else, such as an
        // update screen, starts within two seconds.
        val opened = started()
        assertEquals(listOf(VipActivity::class.java.name), opened.map { it.component!!.className })
        assertTrue(opened.single().getBooleanExtra("isMain", false))
        // The default is true, so only a stored false passes.
        assertFalse(SPUtils.getInstance().getBoolean("isVip", true))
        assertNotNull(main.viewModel.fullAd)
    }

    @Test
    fun aVipUserStaysOnMainWithoutAds() {
        // markPaid makes the account VIP on the server before main reads the user info.
        markPaid(signIn())
        val main = openMain()
        assertEquals(emptyList<Intent>(), started())
        assertTrue(SPUtils.getInstance().getBoolean("isVip"))
        // For a VIP user, ten OK results with request code 1 leave backCount at 0.
        repeat(10) { shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, null) }
        assertEquals(0, main.backCount)
    }

    @Test
    fun everyOkReturnOfAUserWithoutVipCountsTowardsTheFullScreenAd() {
        signIn()
        val main = openMain()
        started()
        // Canceled results do not count, and each of the ten OK results adds one, giving backCount
        // 10 with no finish and no new page.
        repeat(3) { shadowOf(main).callOnActivityResult(1, Activity.RESULT_CANCELED, null) }
        repeat(10) { shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, null) }
        Host.idle()
        assertEquals(10, main.backCount)
        assertFalse(main.isFinishing)
        assertNull(Host.nextStarted(500))
    }

    @Test
    fun backTwiceWithinASecondCloses() {
        signIn()
        val main = openMain()
        // The first press only arms the exit. A press 1.1 s later arms it again rather than
        // closing, and a press 5 ms after that closes.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        Thread.sleep(1_100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        Thread.sleep(5)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOpensTheUpdateScreenWhichDownloadsIt() {
        // This is the server's own JSON object, so the edits below change what the server answers.
        val latest = synchronized(server) { server.data.getAsJsonObject("latest") }
        // A version above the app's current one makes main open UpdateActivity.
        synchronized(server) { latest.addProperty("version", "1.2.0") }
        try {
            signIn()
            openMain()
            // Picks the update intent out of all starts, since the VIP page starts too for a
            // non-VIP user.
            val update = launch<UpdateActivity>(started().single { it.component!!.className == UpdateActivity::class.java.name })
            assertEquals("发现新版本 1.2.0", update.findViewById<TextView>(R.id.tv_version).text.toString())
            assertEquals(latest.get("comment").asString, update.findViewById<TextView>(R.id.tv_comment).text.toString())
            click(update, R.id.btn_update)
            // After the download, the install intent views the APK with the package-archive MIME
            // type.
            val install = Host.nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("下载完成", update.findViewById<TextView>(R.id.tv_progress).text.toString())
            // The downloaded file must match the server's update.apk byte for byte.
            val apk = File(update.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "changeface.apk")
            assertArrayEquals(File("stubs/server/media/update.apk").readBytes(), apk.readBytes())
        } finally {
            // Restores 1.0.0 so later tests see no newer version.
            synchronized(server) { latest.addProperty("version", "1.0.0") }
        }
    }

    /** An answer of 10010002 (the token is no longer valid) clears the token and opens the login route. */
    @Test
    fun anInvalidTokenClearsItAndOpensLogin() {
        val user = signIn()
        // Marking the account frozen makes the server's answers to its token carry that code.
        synchronized(server) { user.frozen = true }
        // Launched directly rather than through the launcher, so only MainActivity's own requests
        // meet the frozen account.
        launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        assertEquals(LoginActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertFalse(SPUtils.getInstance().contains("token"))
    }
}
