package com.kt.changeface.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.adapter.SearchListAdapter
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.mirror.MirrorActivity
import com.kt.changeface.view.search.SearchActivity
import com.kt.changeface.view.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchTest : AppTest() {
    /** A signed-in user on the main screen's [tab] taps its search button. */
    private fun openSearch(tab: String): SearchActivity {
        signIn()
        val main: MainActivity = launch(Intent(Host.app, MainActivity::class.java))
        shadowOf(Host.app).clearNextStartedActivities() // the VIP page and update screen main opens
        var title = shownWithText(main.window.decorView, tab)
        while (!title.isClickable) title = title.parent as View
        title.performClick()
        Host.idle()
        shownWithText(main.window.decorView, "搜索").performClick()
        return follow(SearchActivity::class.java)
    }

    private fun hotWords(search: SearchActivity) = shownWithText(search.window.decorView, "热门搜索").parent as View
    private fun results(search: SearchActivity) = search.findViewById<RecyclerView>(R.id.rv)
    private fun names(search: SearchActivity) = (results(search).adapter as SearchListAdapter).data.map { it.modelName }

    private fun tapResult(search: SearchActivity, position: Int) {
        results(search).scrollToPosition(position)
        Host.idle()
        results(search).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun typeAndSearch(search: SearchActivity, text: String) {
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle()
    }

    @Test
    fun photoTabSearchesByHotWordAndKeyboardThenOpensTheTemplateInSearchMode() {
        val search = openSearch("写真")
        val hotBlock = hotWords(search)
        val hot = shownWithText(search.window.decorView, "日常").parent as RecyclerView
        assertEquals(listOf("日常", "证件照", "冬", "可爱", "男", "居家", "海", "爱", "心"),
            (0 until hot.childCount).map { (hot.getChildAt(it) as TextView).text.toString() })

        shownWithText(hot, "冬").performClick()
        Host.until { names(search).isNotEmpty() }
        assertEquals(listOf("冬日暖阳"), names(search))
        assertEquals("冬", search.findViewById<EditText>(R.id.et_search).text.toString())
        assertTrue(results(search).isShown)
        assertFalse(hotBlock.isShown)

        typeAndSearch(search, "证件照")
        Host.until { names(search).size == 3 }
        assertEquals(listOf("证件照蓝底", "证件照白底", "证件照红底"), names(search))

        // the last result: in search mode the template page does not fetch a next page
        tapResult(search, 2)
        val mirror: MirrorActivity = follow(MirrorActivity::class.java)
        assertTrue(mirror.isSearch)
        assertEquals("证件照红底", mirror.viewModel.title.get())
        assertEquals("m1019", mirror.viewModel.modelId)
        Host.idle(500)
        assertEquals(3, mirror.list!!.size)
        // The template page opened for request 10; its result 12 closes the search screen.
        val request = shadowOf(search).nextStartedActivityForResult
        assertEquals(10, request.requestCode)
        shadowOf(search).receiveResult(request.intent, 12, null)
        assertTrue(search.isFinishing)
    }

    @Test
    fun hotWordsShowOnceWhenTheScreenIsMadeAgain() {
        signIn()
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent(Host.app, SearchActivity::class.java)).setup()
        screen.recreate() // a rotation: the view model stays
        Host.idle()
        val hot = shownWithText(screen.get().window.decorView, "日常").parent as RecyclerView
        assertEquals(9, hot.adapter!!.itemCount)
    }

    @Test
    fun videoTabSearchButtonListsVideosAndOpensTheVideoTemplate() {
        val search = openSearch("视频")
        val hot = shownWithText(search.window.decorView, "婚纱").parent as RecyclerView
        assertEquals(10, hot.childCount)
        search.findViewById<EditText>(R.id.et_search).setText("舞")
        shownWithText(search.window.decorView, "搜索").performClick()
        Host.until { names(search).isNotEmpty() }
        assertEquals(listOf("星光舞台", "街头热舞", "古典舞", "爵士舞", "闺蜜跳舞"), names(search))

        tapResult(search, 4)
        val video: VideoActivity = follow(VideoActivity::class.java)
        assertTrue(video.isSearch)
        assertEquals("m2016", video.viewModel.modelId)
        Host.idle(500)
        assertEquals(5, video.list!!.size)
    }

    @Test
    fun blankQueryIsRefusedAndClearHidesTheResults() {
        val search = openSearch("写真")
        val hotBlock = hotWords(search)
        typeAndSearch(search, "   ")
        assertEquals("搜索内容不能为空", toastText())
        Host.idle(500)
        assertFalse(results(search).isShown)
        assertTrue(hotBlock.isShown)

        typeAndSearch(search, "海")
        Host.until { names(search) == listOf("海边漫步") }
        shownWithText(search.window.decorView, "清除").performClick()
        Host.idle()
        assertEquals("", search.findViewById<EditText>(R.id.et_search).text.toString())
        assertFalse(results(search).isShown)
        assertTrue(hotBlock.isShown)
    }
}
