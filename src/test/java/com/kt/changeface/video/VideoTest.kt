/*
 * Drives the 视频 tab and the video screen through real taps and checks what the app shows against
 * what the stub server recorded: jobs, polls, works and pages. Each test first puts a signed-in
 * user on a list, through openHot, featured or VideoUi directly. It then confirms a face swap or
 * scrolls a pager, and waits with Host.until or Host.idle for the view model's flags or for a
 * started activity. Server state is read and changed only inside synchronized(server). Server
 * switches set with refuse or videoPendingPolls come before the action they affect, and the swap
 * test restores its switch in finally.
 */
package com.kt.changeface.video

import android.view.View
import android.widget.TextView
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonPrimitive
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.server.StubServer
import com.kt.changeface.view.main.video.VideoListFragment
import com.kt.changeface.view.main.video.VideoListViewModel
import com.kt.changeface.view.video.VideoActivity
import com.kt.changeface.view.video.VideoResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Jobs 6 and 7: the 视频 tab, the video pager, and the face swap job from submit to result. */
class VideoTest : AppTest() {
    /**
     * Releases every Jzvd player before each test, so a Jzvd.CURRENT_JZVD left over from an
     * earlier test cannot satisfy a later wait or assertion.
     */
    @Before
    fun noPlayer() = Jzvd.releaseAllVideos()

    /** Opens the video at [position] of the hot list (the first page of the 视频 tab). */
    private fun openHot(position: Int): VideoActivity {
        val (_, tab) = VideoUi.videoTab()
        VideoUi.tapVideo(VideoUi.list(tab, ""), position)
        return follow(VideoActivity::class.java)
    }

    /**
     * Returns a snapshot list, taken under the server lock, of the jobs whose userId matches this
     * user; callers poll it again rather than keep one.
     */
    private fun jobs(user: StubServer.User) = synchronized(server) { server.jobs.values.filter { it.userId == user.id } }

    /**
     * The overlay counts as shown only while the progress bar's parent view is VISIBLE, not the
     * bar itself.
     */
    private fun overlayShown(video: VideoActivity) = (video.mBinding.progressBar.parent as View).visibility == View.VISIBLE

    @Test
    fun videoTabListsCategoriesAndAVideoOpensPlaying() {
        signIn()
        val (_, tab) = VideoUi.videoTab()
        val titles = Host.views(tab.mBinding!!.indicator).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("热门", "精选", "舞蹈", "双人"), titles)
        val hot = VideoUi.list(tab, "")
        assertEquals(listOf("婚纱誓约", "公主殿下", "花海奔跑", "玫瑰之约", "街头热舞", "情侣对视"), hot.mAdapter.data.map { it.modelName })

        VideoUi.tapVideo(hot, 1)
        val video: VideoActivity = follow(VideoActivity::class.java)
        assertEquals("公主殿下", video.mBinding.tvTitle.text.toString())
        // The player is attached after the activity starts, so the test waits for one to be
        // current before reading its context, URL and looping flag.
        Host.until { Jzvd.CURRENT_JZVD != null }
        val player = Jzvd.CURRENT_JZVD
        assertEquals(video, player.context)
        assertEquals(hot.mAdapter.data[1].modelVideo, player.jzDataSource.currentUrl)
        assertTrue(player.jzDataSource.looping)
    }

    @Test
    fun swapUploadsTheFacePollsUntilDoneAndOpensTheResult() {
        val user = signIn()
        VideoUi.storeFaces(1)
        val video = openHot(0)
        // Keeps the current setting, which may be absent and so null, so that finally can put it
        // back.
        val pending = synchronized(server) { server.data.get("videoPendingPolls") }
        // With one pending answer, the job reports pending once and then done, which gives the two
        // polls checked below.
        synchronized(server) { server.data.addProperty("videoPendingPolls", 1) }
        try {
            click(video, R.id.tv_confirm)
            val dialog = video.selectImgDialog1!!
            assertTrue(dialog.isAttachedToWindow)
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            Host.idle()
            assertTrue(video.viewModel.isCreating.get())
            assertTrue(overlayShown(video))

            // Waits up to 20 s for the next started activity; it can only come after the second
            // poll.
            val result = Host.nextStarted(20_000)!!
            assertEquals(VideoResultActivity::class.java.name, result.component?.className)
            val job = jobs(user).single()
            assertEquals(2, job.polls) // one pending answer, then done
            val work = synchronized(server) { user.works.single() }
            assertEquals(2, work.get("type").asInt)
            // The result screen is handed the replaceImg URL of the single work the server saved,
            // with type 2.
            assertEquals(work.get("replaceImg").asString, result.getStringExtra("videoUrl"))
            assertEquals("婚纱誓约", result.getStringExtra("title"))
            assertFalse(video.viewModel.isCreating.get())
        } finally {
            // Writes back the saved value, or 2 when there was none.
            synchronized(server) { server.data.add("videoPendingPolls", pending ?: JsonPrimitive(2)) }
        }
    }

    @Test
    fun twoFacesMakeOneJobAndAFailedJobStopsProgressAndPolling() {
        val user = signIn()
        VideoUi.storeFaces(2)
        val video = openHot(5) // 情侣对视, two faces
        click(video, R.id.tv_confirm)
        val dialog = video.selectImgDialog2!!
        val faces = dialog.recyclerView!!
        // Both faces are selected before confirming; the checks below expect one job for the pair,
        // not one per face.
        faces.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        faces.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Host.until { jobs(user).isNotEmpty() }
        val job = jobs(user).single()
        // Marks the job failed under the lock, so its next poll answers with a failure.
        synchronized(server) { job.failed = true }

        Host.until(15_000) { !video.viewModel.isCreating.get() }
        assertFalse(overlayShown(video))
        // Two seconds of looper time span several poll intervals, yet the count stays at 1,
        // showing polling stopped at the failed answer.
        Host.idle(2_000) // several poll intervals on the looper clock
        assertEquals(1, synchronized(server) { job.polls })
        assertEquals(1, jobs(user).size)
        // A timeout of 0 only checks that no result screen was started.
        assertNull(Host.nextStarted(0))
    }

    /** The 精选 category's list on the 视频 tab of a signed-in user. */
    private fun featured(): VideoListFragment {
        signIn()
        val (_, tab) = VideoUi.videoTab()
        // The 精选 list is found by the category id "201" in its fragment arguments.
        VideoUi.tapTitle(tab.mBinding!!.indicator, "精选")
        return VideoUi.list(tab, "201")
    }

    @Test
    fun pagingAppendsAtTheLastVideoAndEndsOnAShortPage() {
        val list = featured()
        // The first page of this category holds 10 videos.
        assertEquals(10, list.mAdapter.data.size)
        VideoUi.tapVideo(list, 9)
        val video: VideoActivity = follow(VideoActivity::class.java)
        Host.until { video.list!!.size == 11 } // opened at the last video: page 2 (one video) appended
        // current is the last page requested: 2 once the one-video page has been appended.
        assertEquals(2, video.viewModel.current)

        // Reaching the last item, index 10, asks for page 3.
        video.mBinding.rvTiktok.smoothScrollToPosition(10)
        Host.until { video.position == 10 }
        // Waits for the request to finish and for its result to be applied before reading current
        // and the list size.
        Host.until { !video.viewModel.isGetting }
        Host.idle()
        assertEquals(3, video.viewModel.current)
        assertEquals(11, video.list!!.size) // page 3 is empty: the end

        video.mBinding.rvTiktok.smoothScrollToPosition(9)
        Host.until { video.position == 9 }
        // The player that is current belongs to the view holder of index 9 and plays that item's
        // URL.
        val page9 = video.mBinding.rvTiktok.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<Jzvd>(R.id.videoplayer)
        assertSame(page9, Jzvd.CURRENT_JZVD)
        assertEquals(video.list!![9].modelVideo, page9.jzDataSource.currentUrl)
    }

    @Test
    fun aRefusedPageFailsItsLoadAndIsAskedForAgainThenTheListEndsOnAShortPage() {
        val list = featured()
        // From here the stub answers model-list with FAILED and this message until the refusal is
        // cleared.
        refuse("/api/v1/replace/ai/model-list", StubServer.FAILED, "系统繁忙")
        list.mBinding!!.rv.scrollToPosition(10)
        Host.until { list.mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // The failed page does not advance current, so the retry asks for page 2 again.
        assertEquals(1, (list.viewModel as VideoListViewModel).current)

        // Passing null clears the refusal.
        refuse("/api/v1/replace/ai/model-list", null)
        list.mBinding!!.rv.findViewHolderForAdapterPosition(10)!!.itemView.performClick() // tap to retry
        Host.until { list.mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End } // page 2 is short
        // 10 videos from page one plus the single video of page 2.
        assertEquals(11, list.mAdapter.data.size)
    }

    @Test
    fun aRefusedSwapOrResultEndsTheWait() {
        signIn()
        VideoUi.storeFaces(1)
        val video = openHot(0)
        // A single-face swap: open the picker, confirm the stored face, then let the looper run.
        fun swap() {
            click(video, R.id.tv_confirm)
            video.selectImgDialog1!!.findViewById<View>(R.id.tv_confirm).performClick()
            Host.idle()
        }
        refuse("/api/v1/replace/ai/video", StubServer.FAILED, "模板已下架")
        swap()
        Host.until { !video.viewModel.isCreating.get() }
        // The server's refusal message is the toast shown to the user.
        assertEquals("模板已下架", toastText())

        refuse("/api/v1/replace/ai/video", null)
        // The submit now succeeds, but every result poll is refused.
        refuse("/api/v1/replace/ai/video/result", StubServer.FAILED, "任务不存在")
        swap()
        // Right after the submit no poll has run yet, so the wait is still on.
        assertTrue(video.viewModel.isCreating.get())
        Host.until(15_000) { !video.viewModel.isCreating.get() } // the first poll, 5 s on
        assertFalse(overlayShown(video))
        assertNull(Host.nextStarted(0))
    }
}
