package com.kt.changeface.view.suggestion

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.CommentImageAdapter
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivitySuggestionDetailBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * One feedback entry: its type, time, text and images.
 */
@Route(path = "/changeface/SuggestionDetail")
class SuggestionDetailActivity : BaseActivity<ActivitySuggestionDetailBinding, SuggestionDetailViewModel>() {

    /**
     * Route extra, written by the injector before setUpView reads it.
     */
    @JvmField
    var id = 0L

    private val mAdapter by lazy { CommentImageAdapter(arrayListOf()) }

    override fun getLayoutId() = R.layout.activity_suggestion_detail

    override fun getVariableId() = BR.vm

    override fun isRegisterEventBus() = false

    override fun createViewModel(): SuggestionDetailViewModel =
        ViewModelProvider(this).get(SuggestionDetailViewModel::class.java)

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.commentImagesRv.adapter = mAdapter
        viewModel.getSuggestionDetail(id) { detail ->
            // tv_type is the text box of the page: the type and time, then the text.
            mBinding.tvType.text = "${detail.typeString}  ${detail.time}\n${detail.content}"
            mAdapter.setList(detail.images?.map { LocalMedia().apply { path = it.fileUrl } })
        }
    }
}
