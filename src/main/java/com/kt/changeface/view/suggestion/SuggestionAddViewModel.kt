/*
 * Backs the feedback form: it holds the bound text and the red-point flag, opens the history list,
 * uploads picked images one at a time and then posts the feedback as JSON. uploadImages has to
 * finish before addSuggestion, since it writes server urls into the ImageBean objects it is given.
 */
package com.kt.changeface.view.suggestion

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.ImageBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SuggestionAddViewModel : ActivityViewModel() {

    /**
     * Set by the activity from its route extra and read by the layout.
     */
    val isShowSuggestionRedPoint = ObservableBoolean(false)

    /**
     * Two-way bound to et_content.
     */
    val content = ObservableField<String>("")

    /**
     * Bound by the layout to the history link.
     */
    val suggestionListClick = View.OnClickListener {
        ARouter.getInstance().build("/changeface/SuggestionList").navigation()
    }

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * Uploads the real images one after another, from index on, replacing each local path with
     * the server's url; images already uploaded are skipped. done runs once all are uploaded; a
     * failure shows its message and stops.
     */
    fun uploadImages(images: List<ImageBean>, index: Int, done: () -> Unit) {
        // Past the last index the chain ends. Example: [local image, add tile] uploads index 0,
        // skips index 1 and calls done at index 2.
        val img = images.getOrNull(index) ?: return done()
        // Skipping urls that start with http lets a second submit after a failure upload only the
        // images that are still local.
        if (img.type != 0 || img.fileUrl.startsWith("http")) {
            return uploadImages(images, index + 1, done)
        }
        val file = File(img.fileUrl)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Each upload starts only after the previous one succeeds, so the images go up in list
        // order.
        ApiFactory.service.uploadFile(part).compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    img.fileUrl = it.data.url
                    uploadImages(images, index + 1, done)
                } else {
                    // A failure closes the loading dialog and never calls done, so no feedback is
                    // posted.
                    stopLoadingDialog()
                    ToastUtils.showShort(it.msg)
                }
            }, {
                stopLoadingDialog()
                ToastUtils.showShort("图片上传失败，请重试")
            })
    }

    /**
     * Saves the feedback: images is [{"fileUrl": url}, ...].
     */
    fun addSuggestion(type: Int, phone: String, images: JsonArray, callback: () -> Unit) {
        val body = JsonObject().apply {
            addProperty("type", type)
            // The text is read at the moment of sending.
            addProperty("content", content.get())
            addProperty("phone", phone)
            add("images", images)
        }
        ApiFactory.service.addSuggestion(body).compose(RxUtils.mainSync())
            .subscribe({
                // The dialog closes on any answer; callback runs only for code 0.
                stopLoadingDialog()
                if (it.code == 0) {
                    callback()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                stopLoadingDialog()
                ToastUtils.showShort("提交失败，请重试")
            })
    }
}
