/*
 * Drives the face-swap screen. It pages through a category's models, uploads the user's face image
 * when it has no server url yet, then asks the server to swap faces and routes to the result page.
 * isCreating is set when an upload starts and is cleared on upload failure or on any change-face
 * response or error. Two changeFace overloads send either one face image or a JsonArray of
 * sub-entries. Both handle responses the same way and log analytics.
 */
package com.kt.changeface.view.mirror

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.FaceImgBean
import com.kt.changeface.bean.ModelBean
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.event.EventWorks
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.base64ToFile
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.isVip
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class MirrorViewModel : ActivityViewModel() {

    val title = ObservableField("")
    val modelImg = ObservableField("")
    val isCreating = ObservableBoolean(false)
    var isGetting = false
    /**
     * Set to 100 only when a swap succeeds.
     */
    val progress = ObservableLong(0)
    /**
     * Its id is sent as id in changeFace, and a null record sends a JSON null.
     */
    var modelRecord: ModelRecordBean? = null
    val isShow2 = ObservableBoolean(false)

    /**
     * current is the 1-based page number: a load-more increments it before the request, and a
     * fresh load resets it to 1.
     */
    var current = 1
    val size = 10
    var modelId = ""
    /**
     * When true, a successful swap still posts EventWorks but skips opening the result page.
     */
    var isBack = false

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * Example: after a fresh load, two load-mores request pages 2 and then 3, and if page 3 fails,
     * current returns to 2.
     */
    fun getModelList(id: String, isLoadMore: Boolean, callback: (ModelBean) -> Unit) {
        if (isLoadMore) {
            current++
        } else {
            current = 1
        }
        val json = JsonObject().apply {
            addProperty("current", current)
            addProperty("size", size)
            add("params", JsonObject().apply {
                // The request is always sent with type 1, and id is sent as catId.
                addProperty("type", 1)
                addProperty("catId", id)
            })
        }
        // Marks a request in flight; cleared on both success and error. The callback runs only for
        // code 0; a failed load-more steps back, so the next one asks for the same page again.
        isGetting = true
        ApiFactory.service.getModelList(json).compose(RxUtils.mainSync()).subscribe({
            isGetting = false
            if (it.code == 0) {
                callback(it.data)
            } else if (isLoadMore) current--
        }, {
            isGetting = false
            if (isLoadMore) current--
        })

    }

    /**
     * If img already has a url, the callback runs at once with no upload. Otherwise the base64 in
     * img.path is written to a timestamped jpeg in filesDir and uploaded as form field file.
     */
    fun uploadFile(img: FaceImgBean, callback: () -> Unit) {
        // Upload success leaves isCreating true, so only the change-face response clears it
        // afterwards.
        isCreating.set(true)
        if (!TextUtils.isEmpty(img.url))
            callback()
        else {
            base64ToFile(img.path, "${context.filesDir}/${System.currentTimeMillis()}.jpeg") { file ->
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val multiBodyPart = MultipartBody.Part.createFormData("file", file.name, requestBody)
                ApiFactory.service.uploadFile(multiBodyPart).compose(RxUtils.mainSync())
                        .subscribe({
                            if (it.code == 0) {
                                // Storing the returned url on img makes a later call skip the
                                // upload.
                                img.url = it.data!!.url
                                callback()
                            } else {
                                isCreating.set(false)
                                ToastUtils.showShort(it.msg)
                                stopLoadingDialog()
                            }
                        }, {
                            isCreating.set(false)
                            ToastUtils.showShort("图片上传失败，请重试")
                            LogUtils.e(it.message)
                            stopLoadingDialog()
                        })
            }
        }
    }

    /**
     * faceImg is sent as modelImg, and isCheck true selects modelVersion v1 while false selects
     * v2.
     */
    fun changeFace(faceImg: String ,isCheck:Boolean) {
        val json = JsonObject().apply {
            addProperty("modelId", modelId)
            addProperty("id",modelRecord?.id)
            addProperty("modelImg", faceImg)
            addProperty("modelVersion",if(isCheck) "v1" else "v2")
        }
        ApiFactory.service.changeFace(json).compose(RxUtils.mainSync()).subscribe({
            // Cleared on every response and on error; an error is told to the user.
            isCreating.set(false)
            if (it.code == 0) {
                progress.set(100)
                // EventWorks is posted whether or not the result page opens.
                if (!isBack) {
                    ARouter.getInstance().build("/changeface/MirrorResult")
                            .withString("title", title.get())
                            .withString("imgUrl",it.data)
                            .navigation()
                }
                EventBus.getDefault().post(EventWorks())
                if (isVip)
                    MobclickAgent.onEvent(context, "createImgSuccess")
            } else if (it.code == 40000036) {
                ToastUtils.showShort("系统繁忙")
            } else if (it.code == 40000038) {
                ARouter.getInstance().build("/changeface/Vip").navigation()
                MobclickAgent.onEvent(context, "createToVip")
                ToastUtils.showShort(it.msg)
            }
        }, {
            isCreating.set(false)
            ToastUtils.showShort("网络错误，请重试")
            stopLoadingDialog()
        })
        // upMob runs right after subscribing, so the analytics event is sent whether or not the
        // swap later succeeds.
        upMob(isCheck)
    }

    /**
     * Same flow as the other overload, but it sends a JsonArray under aiImgModelSubs instead of a
     * single modelImg.
     */
    fun changeFace(aiImgModelSubs: JsonArray,isCheck: Boolean) {
        val json = JsonObject().apply {
            addProperty("modelId", modelId)
            addProperty("id",modelRecord?.id)
            add("aiImgModelSubs",aiImgModelSubs)
            addProperty("modelVersion",if(isCheck) "v1" else "v2")
        }
        ApiFactory.service.changeFace(json).compose(RxUtils.mainSync()).subscribe({
            isCreating.set(false)
            if (it.code == 0) {
                progress.set(100)
                if (!isBack) {
                    ARouter.getInstance().build("/changeface/MirrorResult")
                            .withString("title", title.get())
                            .withString("imgUrl",it.data)
                            .navigation()
                }
                EventBus.getDefault().post(EventWorks())
                if (isVip)
                    MobclickAgent.onEvent(context, "createImgSuccess")
            } else if (it.code == 40000036) {
                ToastUtils.showShort("系统繁忙")
            } else if (it.code == 40000038) {
                ARouter.getInstance().build("/changeface/Vip").navigation()
                MobclickAgent.onEvent(context, "createToVip")
                ToastUtils.showShort(it.msg)
            }
        }, {
            isCreating.set(false)
            ToastUtils.showShort("网络错误，请重试")
            stopLoadingDialog()
        })
        upMob(isCheck)
    }

    /**
     * Logs changeFaceImg with the title (empty when null) and isCheck as a raw boolean under
     * modelVersion, not the v1 or v2 string sent to the server.
     */
    private fun upMob(isCheck: Boolean) {
        val hashMap = HashMap<String,Any>()
        hashMap.put("title",title.get()?:"")
        hashMap.put("modelVersion",isCheck)
        MobclickAgent.onEventObject(context,"changeFaceImg",hashMap)
    }
}
