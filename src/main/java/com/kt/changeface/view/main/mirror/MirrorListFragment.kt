/*
 * Shows a list of models for one category, or a single hot list when the category id is empty,
 * with pull-to-refresh and, for categories only, load-more paging. getData replaces the adapter
 * contents from page 1 or from the hot list. The load-more listener appends the next page from
 * MirrorListViewModel, and refreshData then decides whether more pages remain. Tapping an item
 * opens the mirror screen for a result with request code 1, passing the item, its position, the
 * current page and the whole adapter list as JSON.
 */
package com.kt.changeface.view.main.mirror

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.MirrorAdapter
import com.kt.changeface.base.BaseFragment
import com.kt.changeface.databinding.FragmentMirrorListBinding
import com.kt.changeface.utils.isFastClick
import com.scwang.smart.refresh.header.ClassicsHeader

class MirrorListFragment : BaseFragment<FragmentMirrorListBinding, MirrorListViewModel>() {

    /**
     * Missing arguments read as empty, and an empty id selects the hot list in getData and skips
     * the load-more listener.
     */
    private val id: String by lazy { arguments?.getString(ID_KEY) ?: "" }
    private val tagName: String by lazy { arguments?.getString(TAG_KEY) ?: "" }

    private val mAdapter: MirrorAdapter by lazy { MirrorAdapter() }

    override fun getlayoutId() = R.layout.fragment_mirror_list

    override fun getVeriableId() = BR.vm

    override fun createFragmentViewMode(): MirrorListViewModel =
        ViewModelProvider(this).get(MirrorListViewModel::class.java)

    override fun setUpView() {
        getData()
        mBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        mBinding?.refreshLayout?.setOnRefreshListener {
            getData()
        }
        if (!TextUtils.isEmpty(id)) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // On failure the view model has already stepped current back, so loadMoreFail lets
                // a retry request the same page.
                viewModel?.getModelList(id, true, { mAdapter.loadMoreModule.loadMoreFail() }) {
                    mAdapter.addData(it.records)
                    refreshData(it.records.size)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                val item = mAdapter.getItem(position)
                val postcard = ARouter.getInstance()
                    .build("/changeface/Mirror")
                    .withString("title", item.modelName)
                    .withString("tagId", id)
                    .withString("tagName", tagName)
                    .withString("modelId", item.modelId)
                    .withString("modelImg", item.modelImg)
                    .withInt("position", position)
                // The view model's current page is the last page requested, or 1 if there is no
                // view model.
                postcard.withInt("current", viewModel?.current ?: 1)
                    .withString("listString", Gson().toJson(mAdapter.data))//传过去的列表
                    .navigation(activity, 1)
            }
        }
        mBinding?.rv?.adapter = mAdapter
    }

    private fun getData() {
        if (TextUtils.isEmpty(id)) {
            viewModel?.getHotList({ mBinding?.refreshLayout?.finishRefresh(false) }) {
                mAdapter.setList(it)
                mBinding?.refreshLayout?.finishRefresh(true)
                // The hot list is a single unpaged response, so load-more is turned off after it
                // arrives.
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
        } else {
            // Passing false resets current to 1, so a pull-to-refresh always restarts paging.
            viewModel?.getModelList(id, false, { mBinding?.refreshLayout?.finishRefresh(false) }) {
                mAdapter.setList(it.records)
                mBinding?.refreshLayout?.finishRefresh(true)
            }
        }

    }

    private fun refreshData(size: Int) {
        // A page shorter than size (10) is the last one: 7 records ends loading, while exactly 10
        // keeps it open until a later short or empty page arrives. With no view model the limit is
        // 0, so loading completes normally.
        if (size < viewModel?.size ?: 0) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    companion object {

        private const val ID_KEY = "id"
        private const val TAG_KEY = "tag"
        /**
         * id is the category id; passing an empty string selects the hot list.
         */
        fun newInstance(id: String, tag: String) =
            MirrorListFragment().apply {
                arguments = bundleOf(ID_KEY to id, TAG_KEY to tag)
            }
    }
}
