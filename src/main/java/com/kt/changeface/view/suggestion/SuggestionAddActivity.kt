/*
 * Collects a feedback entry: a type from three labels, text bound to the view model's content, up
 * to MAX_IMAGES pictures and a phone number. The image list holds an add tile (an ImageBean of
 * type 1) at its end until the limit is reached, and picked images (type 0) go before it.
 * Submitting checks type, text and phone in that order, then uploads the images, and only then
 * posts the feedback.
 */
package com.kt.changeface.view.suggestion

import android.graphics.Color
import android.text.TextUtils
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.PickPhotoAdapter
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.bean.ImageBean
import com.kt.changeface.databinding.ActivitySuggestionAddBinding
import com.kt.changeface.utils.isPhoneOk
import com.kt.changeface.utils.selectPic

/**
 * 意见反馈: a type, the text, up to three images and a phone number; the link on top opens the
 * history.
 */
@Route(path = "/changeface/Suggestion")
class SuggestionAddActivity : BaseActivity<ActivitySuggestionAddBinding, SuggestionAddViewModel>() {

    /**
     * Route extras, written by the injector before setUpView reads them. fromType is declared by
     * the route but nothing reads it here.
     */
    @JvmField
    var fromType = 0

    /**
     * Copied into the view model in setUpView, for the layout to read.
     */
    @JvmField
    var isShowSuggestionRedPoint = false

    /**
     * The chosen type, 1 to 3 for tv_type1 to tv_type3; 0 until one is chosen.
     */
    private var type = 0

    private val mAdapter by lazy {
        PickPhotoAdapter(arrayListOf(ImageBean(1, "")), android.R.drawable.ic_menu_add)
    }

    override fun getLayoutId() = R.layout.activity_suggestion_add

    override fun getVariableId() = BR.vm

    override fun isRegisterEventBus() = false

    override fun createViewModel(): SuggestionAddViewModel =
        ViewModelProvider(this).get(SuggestionAddViewModel::class.java)

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel.isShowSuggestionRedPoint.set(isShowSuggestionRedPoint)
        val types = listOf(mBinding.tvType1, mBinding.tvType2, mBinding.tvType3)
        types.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The chosen label turns pink and the other two grey; choosing again just moves
                // the mark.
                type = index + 1
                types.forEach { it.setTextColor(Color.parseColor(if (it == view) "#FD4A81" else "#333333")) }
            }
        }
        mBinding.etContent.doAfterTextChanged {
            // Example: 37 characters show 37/200; this line only updates the counter.
            mBinding.tvContentNum.text = "${it?.length ?: 0}/$MAX_CONTENT"
        }
        mBinding.commentPictureRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).type == 1) {
                pickImages()
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.removeAt(position)
            // After an image is removed, the add tile is appended again if it was taken away at
            // the limit.
            if (!mAdapter.hasDefaultImage()) {
                mAdapter.addData(ImageBean(1, ""))
            }
        }
        mBinding.tvConfirm.setOnClickListener { submit() }
    }

    /**
     * Adds the picked images before the add tile, which goes once the limit is reached.
     */
    private fun pickImages() {
        // Example: with one image chosen, up to two more may be picked.
        val canSelect = MAX_IMAGES - mAdapter.getImageCount()
        selectPic(canSelect, this) { paths ->
            paths.take(MAX_IMAGES - mAdapter.getImageCount()).forEach {
                // Inserting at size - 1 keeps the add tile last: [img, tile] becomes [img, new,
                // tile].
                mAdapter.addData(mAdapter.data.size - 1, ImageBean(0, it))
            }
            // At the limit the last item, the add tile, is removed, so nothing more can be picked.
            if (mAdapter.getImageCount() >= MAX_IMAGES && mAdapter.hasDefaultImage()) {
                mAdapter.removeAt(mAdapter.data.size - 1)
            }
        }
    }

    private fun submit() {
        // The phone is read from the field itself, while the text comes from the view model bound
        // to it.
        val phone = mBinding.etPhone.text.toString().trim()
        when {
            type == 0 -> ToastUtils.showShort("请选择反馈类型")
            TextUtils.isEmpty(viewModel.content.get()?.trim()) -> ToastUtils.showShort("请输入反馈内容")
            !isPhoneOk(phone) -> ToastUtils.showShort("请输入正确的手机号")
            else -> {
                viewModel.showLoadingDialog()
                // Images go first because the request sends server urls; uploadImages writes each
                // url into the beans of mAdapter.data.
                viewModel.uploadImages(mAdapter.data, 0) {
                    viewModel.addSuggestion(type, phone, mAdapter.getSubmitData()) {
                        ToastUtils.showShort("提交成功，感谢您的反馈")
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val MAX_IMAGES = 3
        private const val MAX_CONTENT = 200
    }
}
