/*
 * Search screen that passes its launch type to SearchViewModel, shows the hot keywords and runs a
 * search when the keyboard's search action fires. Results arrive through the view model's
 * searchList LiveData, and each update replaces the adapter's whole list. Tapping a result opens
 * the video screen when type is 2 and the mirror screen otherwise, using request code 10. When
 * that screen returns result code 12, this screen closes as well.
 */
package com.kt.changeface.view.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.SearchListAdapter
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivitySearchBinding
import com.kt.changeface.utils.EmptyUtils

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    // Filled from the "type" intent extra by the ARouter injector
    @JvmField
    var type: Int = 1

    private val mAdapter by lazy { SearchListAdapter() }

    override fun createViewModel(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        viewModel.searchList.observe(
            this
        ) { data ->
            mAdapter.setList(data.records)
        }
    }

    override fun setUpView() {
        // This must run before setTip, because setTip chooses its keyword set from the view
        // model's type.
        viewModel.type = type
        // 设置热门提示
        viewModel.setTip()

        mBinding.etSearch.requestFocus()

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                // Returning true consumes the search action, while any other action returns false
                // and keeps its default handling.
                return@setOnEditorActionListener true
            }

            false
        }

        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The tapped position goes along with the whole current result list, sent as JSON.
            ARouter.getInstance().build(if(type == 2)"/changeface/Video" else "/changeface/Mirror")
                .withString("title", item.modelName)
                .withString("modelId", item.modelId)
                .withString("modelImg", item.modelImg)
                .withInt("position", position)
                .withBoolean("isSearch", true)
                .withString("listString", Gson().toJson(mAdapter.data))
                .navigation(this, 10)
        })

        // The adapter shows this view when setList gives it an empty list.
        mAdapter.setEmptyView(
            EmptyUtils.getEmptyView(
                this,
                R.mipmap.ic_search_empty,
                "暂无搜索结果"
            )
        )

        mBinding.rv.adapter = mAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match the ones used when a result is opened.
        if (requestCode == 10 && resultCode == 12) {
            finish()
        }
    }
}
