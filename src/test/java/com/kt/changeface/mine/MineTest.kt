/*
 * Tests the 我的 tab's works list. Works are created through ApiFactory calls before the screen
 * opens; openMine then launches MainActivity, clears the activities it started and taps the tab.
 * The fragment, root view and list are read through getters on each use, so they follow the
 * fragment held by the main view model. Tests check paging, the non-VIP tip, taps that open result
 * pages, edit-mode deletion and the empty state, and compare the adapter's items with the user's
 * works on the server.
 */
package com.kt.changeface.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.main.mine.MineFragment
import com.kt.changeface.view.main.mirror.MirrorFragment
import com.kt.changeface.view.mirror.MirrorResultActivity
import com.kt.changeface.view.setting.SetActivity
import com.kt.changeface.view.video.VideoResultActivity
import com.kt.changeface.view.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {
    /** Photo works made through the app's own swap endpoint. */
    private fun photoWorks(n: Int) = repeat(n) {
        // blockingFirst waits for each swap answer, so all n works exist before the tab loads.
        ApiFactory.service.changeFace(JsonObject().apply { addProperty("modelId", "m1001"); addProperty("modelImg", "face.png") }).blockingFirst()
    }

    private fun videoWork() {
        // Starts a video swap, then polls its result every 10 ms until state is 1; the loop has no
        // time limit.
        val id = ApiFactory.service.changeVideoFace(JsonObject().apply { addProperty("modelId", "m2001"); addProperty("modelImg", "face.png") }).blockingFirst().data
        while (ApiFactory.service.getChangeVideoFaceResult(JsonObject().apply { addProperty("id", id) }).blockingFirst().data.state != 1) Thread.sleep(10)
    }

    /**
     * Set by openMine; the getters below fail if used before it.
     */
    private lateinit var main: MainActivity
    private val mine: MineFragment get() = main.viewModel.mineFragment
    private val root: View get() = mine.requireView()
    private val list: RecyclerView get() = root.findViewById(R.id.rv)

    /** The main screen (past the VIP page and update screen it opens), then the 我的 tab. */
    private fun openMine() {
        // Cleared so the VIP page or update screen that main opens does not appear in later
        // nextStarted checks.
        main = launch(Intent(Host.app, MainActivity::class.java))
        shadowOf(Host.app).clearNextStartedActivities()
        // Climbs from the tab's text to its first clickable ancestor.
        var tab = shownWithText(main.window.decorView, "我的")
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        Host.idle()
    }

    private fun tapWork(position: Int) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        list.scrollToPosition(position)
        Host.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.idle()
    }

    private fun tap(id: Int) {
        root.findViewById<View>(id).performClick()
        Host.idle()
    }

    @Test
    fun worksLoadPageByPageBlurredForNonVipAndOpenTheirResultPages() {
        val user = signIn()
        photoWorks(11)
        videoWork()
        openMine()
        assertTrue(shownWithText(root, "尊享全部功能·3K+模版玩不停").isShown)
        // The first page holds ten of the twelve works made.
        Host.until { mine.mAdapter.data.size == 10 }
        assertTrue(list.isShown)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.tv_tip).isShown)

        // Reaching row 10 triggers load more; the second page brings the total to 12, and loading
        // then ends.
        list.scrollToPosition(10)
        Host.until { mine.mAdapter.data.size == 12 }
        // Newest first: the adapter's order is the server's works list reversed.
        assertEquals(user.works.reversed().map { it.get("id").asString }, mine.mAdapter.data.map { it.id })
        assertEquals(LoadMoreStatus.End, mine.mAdapter.loadMoreModule.loadMoreStatus)

        // Row 0 is the newest work, the video, which opens VideoResultActivity with its replaceImg
        // as videoUrl.
        tapWork(0)
        val video = Host.nextStarted()!!
        assertEquals(VideoResultActivity::class.java.name, video.component!!.className)
        assertEquals(user.works.last().get("replaceImg").asString, video.getStringExtra("videoUrl"))
        tapWork(1)
        val photo = Host.nextStarted()!!
        assertEquals(MirrorResultActivity::class.java.name, photo.component!!.className)
        assertEquals(mine.mAdapter.data[1].replaceImg, photo.getStringExtra("imgUrl"))

        list.scrollToPosition(0)
        Host.idle()
        shownWithText(root, "开通会员").performClick()
        assertEquals(VipActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        shownWithText(root, "设置").performClick()
        assertEquals(SetActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun vipUserSeesTheStateLineAndWorksWithoutTheTip() {
        markPaid(signIn())
        photoWorks(2)
        openMine()
        Host.until { mine.mAdapter.data.size == 2 }
        assertTrue(shownWithText(root, "永久会员").isShown)
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.tv_tip).isShown)
    }

    @Test
    fun editModeDeletesSelectedWorksOnlyAndDeleteAllAsksFirst() {
        val user = signIn()
        photoWorks(3)
        openMine()
        Host.until { mine.mAdapter.data.size == 3 }
        tap(R.id.tv_compile)
        assertEquals("取消编辑", root.findViewById<TextView>(R.id.tv_compile).text.toString())
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.iv_check).isShown)

        // With nothing selected, delete only shows a toast, and the server keeps all three works.
        tap(R.id.tv_delete)
        assertEquals("请选择要删除的作品", toastText())
        Host.idle(300)
        assertEquals(3, user.works.size)

        // In edit mode, taps on rows 0 and 2 select them instead of opening a result page, so row
        // 1 is the one that must remain.
        val kept = mine.mAdapter.data[1].id
        tapWork(0)
        tapWork(2)
        assertNull(shadowOf(Host.app).nextStartedActivity)
        tap(R.id.tv_delete)
        Host.until { mine.mAdapter.data.size == 1 }
        assertEquals(listOf(kept), user.works.map { it.get("id").asString })
        assertEquals(listOf(kept), mine.mAdapter.data.map { it.id })
        assertEquals("编辑", root.findViewById<TextView>(R.id.tv_compile).text.toString())
        assertFalse(root.findViewById<View>(R.id.tv_delete).isShown)

        // Select all opens a dialog whose confirm button is found in the main window's view tree;
        // the last work is removed only when it is tapped.
        tap(R.id.tv_compile)
        tap(R.id.tv_select_all)
        val confirm = main.window.decorView.findViewById<View>(R.id.tv_confirm)
        assertEquals(1, user.works.size)
        confirm.performClick()
        Host.until { !list.isShown }
        assertTrue(user.works.isEmpty())
        assertTrue(root.findViewById<View>(R.id.tv_create).isShown)
    }

    @Test
    fun withNoWorksTheEmptyStateShowsAndCreateGoesToThePhotoTab() {
        signIn()
        openMine()
        Host.until { root.findViewById<View>(R.id.tv_create).isShown }
        assertFalse(root.findViewById<View>(R.id.tv_compile).isShown)
        assertFalse(list.isShown)

        tap(R.id.tv_create)
        // Create switches to the photo tab: the mine fragment is hidden and MirrorFragment shows.
        assertTrue(mine.isHidden)
        assertFalse(main.supportFragmentManager.fragments.first { it is MirrorFragment }.isHidden)
    }
}
