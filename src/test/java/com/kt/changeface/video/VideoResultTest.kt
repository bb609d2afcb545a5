/*
 * Tests the video result page that VideoModel opens through the router with a title and a video
 * url. Each test first stores a VIP state, which decides whether a VipSaveDialog covers the page
 * on opening. The first test checks delayed, looping playback. It then checks that a second save
 * or a share tapped while a download runs is turned away with a toast, that the saved file reaches
 * both the app's Movies folder and the gallery, and that sharing builds a chooser over a
 * file-provider copy. The second test checks that a missing video gives the failure toasts, starts
 * nothing and leaves Movies empty.
 */
package com.kt.changeface.video

import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.dialog.SaveSuccessDialog
import com.kt.changeface.dialog.VipSaveDialog
import com.kt.changeface.server.StubServer
import com.kt.changeface.utils.JZMediaAliyun
import com.kt.changeface.utils.setVip
import com.kt.changeface.view.video.VideoResultActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** Job 8: the result page plays the video in a loop, saves it to Movies and shares it; the download lock. */
class VideoResultTest : AppTest() {
    /** The result page as VideoModel opens it when a job is done. */
    private fun open(videoUrl: String): VideoResultActivity {
        ARouter.getInstance().build("/changeface/VideoResult")
            .withString("title", "婚纱誓约").withString("videoUrl", videoUrl).navigation()
        return follow(VideoResultActivity::class.java)
    }

    /**
     * Popups are added as full-size layers on the content frame, so dialogs and page controls are
     * both searched in the views found here.
     */
    private fun popups(page: VideoResultActivity) = Host.views(page.findViewById<ViewGroup>(android.R.id.content))
    private fun save(page: VideoResultActivity) = popups(page).filterIsInstance<TextView>().first { it.text == "保存到相册" }
    private fun share(page: VideoResultActivity) = popups(page).first { it.contentDescription == "分享" }

    /** The signed-in user's VIP state as the app stores it from user info; the release switch shows the app. */
    private fun user(vip: Boolean) {
        val user = signIn()
        // Only the VIP case is marked paid on the stub server, and setVip keeps the local flag in
        // step with it.
        if (vip) markPaid(user)
        setVip(vip)
        SPUtils.getInstance().put("isAppHidden", false)
    }

    @Test
    fun resultLoopsSavesToMoviesAndSharesOneDownloadAtATime() {
        user(vip = false)
        val url = StubServer.BASE + "/media/result.mp4"
        val page = open(url)
        // A user without VIP meets the save dialog on opening; the second test checks that a VIP
        // user does not.
        assertTrue(popups(page).any { it is VipSaveDialog })
        assertEquals("婚纱誓约", page.mBinding.tvTitle.text.toString())

        // Plays 1 s after setup, through JZMediaAliyun, looping.
        val player = page.mBinding.video
        // Idling 1200 ms covers the one-second delay before playback, with some margin.
        Host.idle(1_200)
        assertEquals(player, cn.jzvd.Jzvd.CURRENT_JZVD)
        assertEquals(url, player.jzDataSource.currentUrl)
        val engine = player.mediaInterface as JZMediaAliyun
        // Robolectric shows no real surface, so the test hands one to the engine, whose
        // mediaPlayer stays null until then.
        engine.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 240) // the surface the screen gives
        Host.until { engine.mediaPlayer != null }
        assertTrue(engine.mediaPlayer!!.isLooping)

        val galleryCopy = ByteArrayOutputStream() // what the gallery entry receives
        // The first insert on the shadow resolver is expected to yield id 1, so the bytes the app
        // writes to that uri are collected in galleryCopy.
        shadowOf(page.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), galleryCopy)
        save(page).performClick()
        // The lock turns away this second save and the share below, each with its own busy toast;
        // the single() check on Movies then proves that only one download ran.
        save(page).performClick() // while the first save runs
        share(page).performClick()
        // Idling 0 ms runs the queued main-thread work, so both toasts show before the download
        // ends.
        Host.idle(0)
        assertEquals(listOf("正在下载中", "正在生成"), VideoUi.toasts().takeLast(2))
        Host.until { popups(page).any { it is SaveSuccessDialog } }
        val movies = page.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.listFiles()!!.single()
        assertArrayEquals(File("stubs/server/media/result.mp4").readBytes(), movies.readBytes())
        val gallery = shadowOf(page.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, gallery.uri)
        assertEquals("Movies/", gallery.contentValues.getAsString(MediaStore.Video.Media.RELATIVE_PATH))
        assertArrayEquals(movies.readBytes(), galleryCopy.toByteArray())

        // The save has finished, so the lock is free and this share goes ahead.
        share(page).performClick()
        val chooser = Host.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.kt.changeface.fileprovider", stream.authority)
        val shared = File(page.filesDir, stream.lastPathSegment!!)
        assertArrayEquals(movies.readBytes(), shared.readBytes())
    }

    @Test
    fun aFailedDownloadGivesItsToastAndFreesTheLock() {
        user(vip = true)
        val page = open(StubServer.BASE + "/media/missing.mp4")
        assertTrue(popups(page).none { it is VipSaveDialog })
        save(page).performClick()
        // A failed save must release the lock: the share then reaches its own failure toast
        // instead of the busy one.
        Host.until { VideoUi.toasts().lastOrNull() == "下载失败" }
        share(page).performClick()
        Host.until { VideoUi.toasts().lastOrNull() == "生成失败" }
        assertNull(Host.nextStarted(0))
        assertTrue(page.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.listFiles().isNullOrEmpty())
    }
}
