/*
 * Shows a refreshable, clickable list of models in one of two modes, picked by the id argument. An
 * empty id loads a single hot list with load-more switched off. Any other id pages through that
 * category via VideoListViewModel. First display and pull-to-refresh both go through getData.
 * Load-more appends a page, and refreshData decides whether more pages remain. A tap opens the
 * video route with the loaded list.
 */
package com.kt.changeface.view.main.video

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.VideoListAdapter
import com.kt.changeface.base.BaseFragment
import com.kt.changeface.databinding.FragmentVideoListBinding
import com.kt.changeface.utils.isFastClick
import com.scwang.smart.refresh.header.ClassicsHeader

class VideoListFragment : BaseFragment<FragmentVideoListBinding, VideoListViewModel>() {
    /**
     * A missing argument becomes an empty string, which selects hot-list mode in getData and
     * leaves load-more unregistered.
     */
    private val id by lazy { arguments?.getString(idKey) ?: "" }
    private val tagName by lazy { arguments?.getString(tagKey) ?: "" }
    override fun getlayoutId(): Int {
        return R.layout.fragment_video_list
    }

    // data binding variable id
    override fun getVeriableId(): Int {
        return BR.vm
    }

    override fun createFragmentViewMode(): VideoListViewModel {
        return ViewModelProvider(this).get(VideoListViewModel::class.java)
    }

    companion object {
        private const val idKey = "id"
        private const val tagKey = "tag"
        fun newInstance(id: String, tag: String): VideoListFragment {
            val fragment = VideoListFragment()
            val bundle = bundleOf(
                idKey to id,
                tagKey to tag
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    internal val mAdapter by lazy {
        VideoListAdapter()
    }

    override fun setUpView() {
        getData()
        mBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        mBinding?.refreshLayout?.setOnRefreshListener {
            getData()
        }
        // Load-more is wired only in category mode; the hot-list branch of getData turns it off.
        if (!TextUtils.isEmpty(id)) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // Passing true makes the view model request the next page. On failure,
                // loadMoreFail lets the user retry, and the view model has already stepped its
                // page counter back.
                viewModel?.getModelList(id, true, { mAdapter.loadMoreModule.loadMoreFail() }) {
                    mAdapter.addData(it.records)
                    refreshData(it.records.size)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                val item = mAdapter.getItem(position)
                // Passes the whole loaded list as JSON, the tapped position and the current page
                // (1 if the view model is absent), and opens the route with request code 2 on the
                // hosting activity.
                ARouter.getInstance().build("/changeface/Video")
                    .withString("title", item.modelName)
                    .withString("tagId", id)
                    .withString("tagName", tagName)
                    .withString("modelId", item.modelId)
                    .withString("modelImg", item.modelImg)
                    .withInt("position", position)
                    .withInt("current", viewModel?.current ?: 1)
                    .withString("listString", Gson().toJson(mAdapter.data))
                    .navigation(activity, 2)
            }
        }
        mBinding?.rv?.adapter = mAdapter
    }

    private fun getData() {
        if (TextUtils.isEmpty(id)) {
            viewModel?.getHotList({ mBinding?.refreshLayout?.finishRefresh(false) }) {
                mAdapter.setList(it)
                mBinding?.refreshLayout?.finishRefresh(true)
                // Set after every hot-list load, so the adapter does not ask for another page.
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
        } else {
            // Passing false resets the view model's page to 1, and setList replaces the shown
            // items rather than appending.
            viewModel?.getModelList(id, false, { mBinding?.refreshLayout?.finishRefresh(false) }) {
                mAdapter.setList(it.records)
                mBinding?.refreshLayout?.finishRefresh(true)
            }
        }
    }

    internal fun refreshData(size: Int) {
        // A page shorter than the view model's size of 10 is the last one: 7 records calls
        // loadMoreEnd(true), and 10 calls loadMoreComplete. With no view model the limit is 0, so
        // the end is never reached.
        if (size < (viewModel?.size ?: 0)) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
