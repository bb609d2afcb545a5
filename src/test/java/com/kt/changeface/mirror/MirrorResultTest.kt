/*
 * Tests the photo result page, opened through ARouter as the swap page opens it, with a title and
 * a server image URL. For a non-VIP user, the VIP save dialog is closed, and the retain dialog's
 * leave button must then finish the page. For a VIP user no dialog shows. Saving writes one JPEG
 * under the app's pictures folder and copies it to a MediaStore entry. Sharing offers that image
 * through a chooser via the file provider.
 */
package com.kt.changeface.mirror

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.dialog.SaveRetainDialog
import com.kt.changeface.dialog.SaveSuccessDialog
import com.kt.changeface.dialog.VipSaveDialog
import com.kt.changeface.server.StubServer
import com.kt.changeface.utils.setVip
import com.kt.changeface.view.mirror.MirrorResultActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** Job 5: the photo result page. */
class MirrorResultTest : AppTest() {
    /** The result page as the swap page opens it. */
    private fun open(): MirrorResultActivity {
        // Routes by path; follow then picks up the started MirrorResultActivity.
        ARouter.getInstance().build("/changeface/MirrorResult").withString("title", "日常通勤")
            .withString("imgUrl", StubServer.BASE + "/media/result.png").navigation()
        return follow(MirrorResultActivity::class.java)
    }

    /**
     * Finds the one view of type T anywhere in the page's window; null when there is none and also
     * when there are several.
     */
    private inline fun <reified T : View> popup(page: MirrorResultActivity) =
        Host.views(page.window.decorView).filterIsInstance<T>().singleOrNull()

    @Test
    fun withoutVipTheSaveDialogShowsAndItsRetainDialogLeaves() {
        signIn()
        setVip(false) // SPUtils keeps its values in memory from test to test
        val page = open()
        // The result image is the ImageView directly under the binding root; the test waits for it
        // to load before looking for the dialog.
        val image = Host.views(page.mBinding.root).filterIsInstance<ImageView>().first { it.parent === page.mBinding.root }
        Host.until { image.drawable != null }
        popup<VipSaveDialog>(page)!!.findViewById<View>(R.id.iv_close).performClick()
        popup<SaveRetainDialog>(page)!!.findViewById<View>(R.id.tv_leave).performClick()
        Host.idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun saveWritesTheImageToTheGalleryAndShareOffersIt() {
        markPaid(signIn())
        setVip(true) // as the main screen's user info refresh stores it
        try {
            saveAndShare(open())
        } finally {
            // Resets VIP so later tests start without it.
            setVip(false)
        }
    }

    private fun saveAndShare(page: MirrorResultActivity) {
        assertEquals(null, popup<VipSaveDialog>(page))
        val galleryCopy = ByteArrayOutputStream() // what the gallery entry receives
        // Registers an output stream for the MediaStore images URI with id 1, so the page's first
        // gallery write lands in galleryCopy.
        shadowOf(page.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), galleryCopy)
        MirrorUi.text(page.window.decorView, "保存到相册").performClick()
        Host.until { popup<SaveSuccessDialog>(page) != null }
        // The kt folder under the app's pictures directory must hold exactly one non-empty JPEG,
        // identical to the bytes sent to the gallery.
        val saved = File(page.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "kt").listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg") && saved.length() > 0)
        assertArrayEquals(saved.readBytes(), galleryCopy.toByteArray())
        val entry = shadowOf(page.contentResolver).insertStatements.last()
        assertEquals("Pictures/", entry.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        MirrorUi.text(page.window.decorView, "分享").performClick()
        val chooser = Host.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose stream is a content URI from the app's file
        // provider that decodes as an image.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.kt.changeface.fileprovider", stream.authority)
        assertNotNull(page.contentResolver.openInputStream(stream)!!.use { android.graphics.BitmapFactory.decodeStream(it) })
    }
}
