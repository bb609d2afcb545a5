/*
 * Tests the photo face swap. This covers picking a gallery picture, detecting and cropping the
 * face, storing faces in SPUtils, the one- and two-face dialogs, and the body sent to the swap
 * endpoint. MirrorUi supplies pictures, opens templates from the hot list and reads the stored
 * faces; swapSent reads the last swap body the server received. refuse makes the swap endpoint
 * answer with a chosen code to test error handling. The headshot test calls getHeadshot directly
 * on a gradient picture to check its crop arithmetic.
 */
package com.kt.changeface.mirror

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.dialog.SelectImgDialog2
import com.kt.changeface.view.mirror.MirrorActivity
import com.kt.changeface.view.mirror.MirrorResultActivity
import com.kt.changeface.view.vip.VipActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test

/** Job 4: picking a face, the one- and two-face dialogs, and the swap request. */
class MirrorSwapTest : AppTest() {
    /**
     * Without a stored face, confirm leads to picking a picture instead of opening the face dialog
     * straight away.
     */
    @Before
    fun noStoredFace() {
        SPUtils.getInstance().remove("faceImage") // SPUtils keeps its values in memory from test to test
    }

    /**
     * Last body the swap endpoint received, read under the server lock; callers assert it is
     * non-null.
     */
    private fun swapSent() = synchronized(server) { server.lastPhotoSwap }

    /**
     * Taps the one-face dialog's confirm, then idles so the request starts.
     */
    private fun confirm(mirror: MirrorActivity) {
        mirror.selectImgDialog1!!.findViewById<View>(R.id.tv_confirm).performClick()
        Host.idle()
    }

    @Test
    fun galleryFaceIsCroppedStoredAndSwappedIntoTheResult() {
        val user = signIn()
        val mirror = MirrorUi.openHot(0)
        click(mirror, R.id.tv_confirm)
        MirrorUi.pick(mirror, MirrorUi.bands())
        Host.until { mirror.selectImgDialog1!!.isAttachedToWindow }
        // The face found is the centre 150 x 150; the crop adds half a face each side: the red band.
        val face = MirrorUi.decode(MirrorUi.storedFaces().single().path)
        assertEquals(300 to 300, face.width to face.height)
        listOf(3 to 3, 296 to 3, 150 to 150, 3 to 296, 296 to 296).forEach { (x, y) ->
            face.getPixel(x, y).let { assertTrue(Color.red(it) > 150 && Color.green(it) < 100 && Color.blue(it) < 100) }
        }

        confirm(mirror)
        // The swap can take a while, so the wait for the result page runs up to 15 s.
        val result = Host.nextStarted(15_000)!!
        assertEquals(MirrorResultActivity::class.java.name, result.component?.className)
        val work = synchronized(server) { user.works.single() }
        assertEquals(work.get("replaceImg").asString, result.getStringExtra("imgUrl"))
        assertEquals(work.get("remark").asString, result.getStringExtra("title"))
        val sent = swapSent()!!
        assertEquals("v1", sent.get("modelVersion").asString) // the 贴合 box starts checked
        assertEquals(MirrorUi.storedFaces().single().url, sent.get("modelImg").asString) // uploaded once, kept
    }

    @Test
    fun aBlankPhotoHasNoFace() {
        signIn()
        val mirror = MirrorUi.openHot(0)
        click(mirror, R.id.tv_confirm)
        MirrorUi.pick(mirror, MirrorUi.blank())
        // A picture with no face only shows a toast, stores nothing and leaves the face dialog
        // closed.
        Host.until { toastText() != null }
        assertEquals("未检测到人脸", toastText())
        assertFalse(SPUtils.getInstance().contains("faceImage"))
        assertFalse(mirror.selectImgDialog1!!.isAttachedToWindow)
    }

    @Test
    fun storedFacesOpenTheDialogDirectlyAndEditModeDeletesThem() {
        signIn()
        MirrorUi.storeFaces(Color.RED, Color.BLUE)
        val mirror = MirrorUi.openHot(0)
        click(mirror, R.id.tv_confirm)
        val dialog = mirror.selectImgDialog1!!
        assertTrue(dialog.isAttachedToWindow) // no instructions dialog
        // In edit mode a tap on a stored face deletes it. After both are deleted the faceImage key
        // is gone and the button reads 立即制作.
        dialog.findViewById<View>(R.id.iv_edit).performClick()
        Host.idle()
        val rv = dialog.recyclerView!!
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.idle()
        assertEquals(1, MirrorUi.storedFaces().size)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.idle()
        assertFalse(SPUtils.getInstance().contains("faceImage"))
        assertEquals("立即制作", dialog.findViewById<TextView>(R.id.tv_confirm).text.toString())
    }

    @Test
    fun twoFacesAreJoinedEachWithItsOwnTemplateFace() {
        val user = signIn()
        MirrorUi.storeFaces(Color.RED, Color.BLUE)
        val mirror = MirrorUi.openHot(5) // 甜蜜情侣, two faces
        click(mirror, R.id.tv_confirm)
        val dialog = mirror.selectImgDialog2!!
        val rv = dialog.recyclerView!!
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // blue into slot 1
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // red into slot 2
        Host.idle()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Host.until(15_000) { synchronized(server) { user.works.size == 1 } }
        // Each sub pairs a template face id with an uploaded image; pixel (32, 32) of that upload
        // shows which stored face went to which slot.
        val subs = swapSent()!!.getAsJsonArray("aiImgModelSubs").map { it.asJsonObject }
        val colors = subs.associate { sub ->
            val name = sub.get("modelImg").asString.substringAfterLast('/')
            val bytes = synchronized(server) { server.uploads[name]!! }
            sub.get("imgModelId").asString to BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(32, 32)
        }
        assertEquals(setOf("s10201", "s10202"), colors.keys)
        // Following the tap order, s10201 got the blue face and s10202 the red one.
        assertTrue(Color.blue(colors["s10201"]!!) > 200 && Color.red(colors["s10202"]!!) > 200)
        assertEquals(MirrorResultActivity::class.java.name, Host.nextStarted()!!.component?.className)
    }

    @Test
    fun headshotIsTwiceTheFaceAroundItClampedToThePicture() {
        // Built with empty strings and a callback that does nothing, only to call getHeadshot.
        val dialog = SelectImgDialog2(Host.app, "", "", "", false) { _, _, _, _ -> }
        val picture = Bitmap.createBitmap(250, 200, Bitmap.Config.ARGB_8888)
        // Each pixel's red equals its x and its green its y, so a crop's top-left pixel gives the
        // crop's origin.
        for (x in 0 until 250) for (y in 0 until 200) picture.setPixel(x, y, Color.rgb(x, y, 0))
        // For 67,60,60,66 the face is 60 high and 66 wide at 67,60, so the crop starts 33 left and
        // 30 up at 34,30 and is 132 x 120.
        val crops = listOf("67,60,60,66", "220,150,85,66", "10.9,20,30,40").map { addr ->
            var crop: Bitmap? = null
            dialog.getHeadshot(picture, addr) { crop = it }
            crop!!.let { listOf(Color.red(it.getPixel(0, 0)), Color.green(it.getPixel(0, 0)), it.width, it.height) }
        }
        // x, y, width, height; the fields are x, y, height, width
        assertEquals(listOf(34, 30, 132, 120), crops[0])
        // Origin 220 − 33 = 187, and 150 − 42.5 = 107.5 gives 108; the width 132 and height 170
        // are cut to 250 − 187 = 63 and 200 − 108 = 92.
        assertEquals(listOf(187, 108, 63, 92), crops[1]) // cut at the right and bottom edges
        // 10.9 − 20 is below zero and is clamped to 0, y is 20 − 15 = 5, and the 80 x 60 crop fits
        // inside the picture.
        assertEquals(listOf(0, 5, 80, 60), crops[2]) // never left of or above the picture
    }

    @Test
    fun busyAndQuotaCodesToastAndTheQuotaOneOpensVip() {
        signIn()
        MirrorUi.storeFaces(Color.RED)
        val mirror = MirrorUi.openHot(0)
        // Code 40000036 must show 系统繁忙 whatever message the server sends, end the creating state,
        // and start nothing.
        refuse(SWAP, 40000036, "busy")
        click(mirror, R.id.tv_confirm)
        confirm(mirror)
        Host.until { toastText() == "系统繁忙" }
        assertFalse(mirror.viewModel.isCreating.get())
        assertNull(Host.nextStarted(500))

        // Code 40000038 shows the server's own message and opens the VIP page.
        refuse(SWAP, 40000038, "免费次数已用完")
        click(mirror, R.id.tv_confirm)
        confirm(mirror)
        assertEquals(VipActivity::class.java.name, Host.nextStarted()!!.component?.className)
        assertEquals("免费次数已用完", toastText())
    }

    private companion object {
        /**
         * Path of the photo swap endpoint that refuse redirects.
         */
        const val SWAP = "/api/v1/replace/ai/img"
    }
}
