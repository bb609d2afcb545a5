package com.kt.changeface.mirror

import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.kt.changeface.AppTest
import com.kt.changeface.Host
import com.kt.changeface.server.StubServer
import com.kt.changeface.utils.setVip
import com.kt.changeface.view.main.mirror.MirrorListViewModel
import com.kt.changeface.view.mirror.MirrorActivity
import org.junit.Assert.*
import org.junit.Test

/** Job 3: the 写真 tab's categories and lists, and a template opening its swap page. */
class MirrorListTest : AppTest() {
    @Test
    fun photoTabListsCategoriesAndATemplateOpensAtItsPage() {
        markPaid(signIn())
        setVip(true) // as the main screen's user info refresh stored it on an earlier launch
        val tab = MirrorUi.photoTab()
        val vipViews = Host.views(tab.mBinding!!.root).filter { it.isShown && it.contentDescription in listOf("会员", "开通会员") }
        assertEquals(listOf("会员"), vipViews.map { it.contentDescription })
        val titles = Host.views(tab.mBinding!!.indicator).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("热门", "推荐", "古风", "证件照", "双人"), titles)
        val hot = MirrorUi.adapter(MirrorUi.list(tab, ""))
        assertEquals(listOf("日常通勤", "冬日暖阳", "可爱少女", "居家时光", "证件照蓝底", "甜蜜情侣"), hot.data.map { it.modelName })
        assertFalse(hot.loadMoreModule.isEnableLoadMore) // the hot list comes in one go

        MirrorUi.tapTitle(tab, "推荐")
        val list = MirrorUi.list(tab, "101")
        val shown = MirrorUi.adapter(list).data.map { it.modelName }
        assertEquals(10, shown.size)
        MirrorUi.tapItem(list, 8)
        val mirror: MirrorActivity = follow(MirrorActivity::class.java)
        assertEquals(shown[8], mirror.mBinding.tvTitle.text.toString())
        assertEquals(10, mirror.list!!.size)

        // Swiping the banner to the last template loads the category's next page into it.
        mirror.mBinding.banner.setCurrentItem(mirror.mBinding.banner.currentItem + 1)
        Host.until { mirror.list!!.size == 12 }
        assertEquals(shown[9], mirror.viewModel.title.get())
        assertEquals(2, mirror.viewModel.current)
    }

    @Test
    fun aRefusedPageFailsItsLoadAndIsAskedForAgainThenLoadMoreEndsOnAShortPage() {
        signIn()
        val tab = MirrorUi.photoTab()
        MirrorUi.tapTitle(tab, "推荐")
        val list = MirrorUi.list(tab, "101")
        val adapter = MirrorUi.adapter(list)
        refuse("/api/v1/replace/ai/model-list", StubServer.FAILED, "系统繁忙")
        // The swap page opened at the last template asks for page 2 at once.
        MirrorUi.tapItem(list, 9)
        val mirror: MirrorActivity = follow(MirrorActivity::class.java)
        Host.until { !mirror.viewModel.isGetting }
        assertEquals(1, mirror.viewModel.current)
        list.mBinding!!.rv.scrollToPosition(10) // the load-more row
        Host.until { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        assertEquals(1, (list.viewModel as MirrorListViewModel).current)

        refuse("/api/v1/replace/ai/model-list", null)
        list.mBinding!!.rv.findViewHolderForAdapterPosition(10)!!.itemView.performClick() // tap to retry
        Host.until { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End } // page 2 has 2 of 10
        assertEquals(12, adapter.data.size)
        assertEquals(2, (list.viewModel as MirrorListViewModel).current)
        mirror.mBinding.banner.setCurrentItem(8)
        Host.idle()
        mirror.mBinding.banner.setCurrentItem(9)
        Host.until { mirror.list!!.size == 12 }
    }
}
