/*
 * Loads the feedback history page by page into a SuggestionListAdapter. The first load and a
 * refresh ask for page 1 and replace the list, while load-more asks for the next page and appends
 * it. Each answer closes the refresh header and sets the load-more state from the page's length.
 * Tapping an entry opens its detail by its long id.
 */
package com.kt.changeface.view.suggestion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.kt.changeface.R
import com.kt.changeface.adapter.SuggestionListAdapter
import com.kt.changeface.databinding.ActivitySuggestionListBinding
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.EmptyUtils
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.isFastClick
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * The user's feedback history, with pull-to-refresh and load-more; a tap opens its detail. Its
 * binding has no variable, so it needs no view model.
 */
@Route(path = "/changeface/SuggestionList")
class SuggestionListActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivitySuggestionListBinding
    private val mAdapter by lazy { SuggestionListAdapter() }
    /**
     * 1-based number of the last page requested.
     */
    private var current = 1
    private val size = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion_list)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshLayout.setOnRefreshListener { getData(false) }
        mAdapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                // The id goes with withLong to match the detail route's long extra.
                ARouter.getInstance().build("/changeface/SuggestionDetail")
                    .withLong("id", mAdapter.getItem(position).id)
                    .navigation()
            }
        }
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(EmptyUtils.getEmptyView(this, false, "暂无反馈记录"))
        // The first load takes the same path as a refresh.
        getData(false)
    }

    /**
     * A refresh restarts from page 1; a page shorter than size is the last one.
     */
    private fun getData(isLoadMore: Boolean) {
        // Example: after pages 1 and 2, load-more asks for 3, and a refresh asks for 1 again.
        current = if (isLoadMore) current + 1 else 1
        val body = JsonObject().apply {
            addProperty("current", current)
            addProperty("size", size)
        }
        ApiFactory.service.getSuggestionList(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                // Called on every answer, so the refresh header does not stay spinning.
                mBinding.refreshLayout.finishRefresh(true)
                if (it.code == 0) {
                    if (isLoadMore) mAdapter.addData(it.data.records) else mAdapter.setList(it.data.records)
                    // Example: 7 records end the list and hide the footer; exactly 10 leave
                    // load-more on, and an empty next page then ends it.
                    if (it.data.records.size < size) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else if (isLoadMore) {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }, {
                mBinding.refreshLayout.finishRefresh(false)
                if (isLoadMore) mAdapter.loadMoreModule.loadMoreFail()
            })
    }
}
