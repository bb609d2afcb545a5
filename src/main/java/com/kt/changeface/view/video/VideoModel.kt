/*
 * Connects a video face-swap screen to its backend through ApiFactory.service, and every reply
 * passes through RxUtils.mainSync before it changes any state. uploadFile makes sure the face
 * image has a URL and then returns control through its callback. A changeFace overload then
 * submits the job, and a code-0 reply starts getChangeVideoFaceResult, which keeps polling itself
 * until the job leaves the pending state. modelId, modelRecord, title and isBack are read when the
 * request and the result navigation are built, so they need their values before changeFace runs.
 */
package com.kt.changeface.view.video

import android.os.Handler
import android.os.Looper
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
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.base64ToFile
import com.kt.changeface.utils.isVip
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Drives video face swap: pages templates, uploads the face image, submits the swap job and polls
 * for its result. isCreating is set true at upload and cleared on every outcome but a pending one.
 */
class VideoModel : ActivityViewModel() {
    /**
     * When true, a finished job still ends the creating state and posts EventWorks, but the result
     * screen is not opened.
     */
    var isBack = false
    var isGetting = false
    /**
     * Its id is sent as "id" by both changeFace overloads; when it is null, a JSON null is put in
     * that place.
     */
    var modelRecord: ModelRecordBean? = null

    val title = ObservableField("")
    val modelImg = ObservableField("")
    val isCreating = ObservableBoolean()
    /**
     * This class only ever sets it to 100, when a job succeeds; it writes no intermediate values.
     */
    val progress = ObservableLong(0)
    val isShow2 = ObservableBoolean()

    /**
     * 1-based page index for getModelList: reset to 1 on a fresh load and advanced before each
     * load-more request.
     */
    var current = 1
    val size = 10

    var modelId = ""


    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun getModelList(id: String, isLoadMore: Boolean, callback: (ModelBean) -> Unit) {
        // Example: with pages 1 and 2 loaded, current is 2; a load-more sets it to 3, and if that
        // call fails it drops back to 2.
        if (isLoadMore) current++ else current = 1
        val params = JsonObject()
        params.addProperty("current", current)
        params.addProperty("size", size)
        val condition = JsonObject()
        // The list filter is nested under "params", with type fixed at 2 and catId taken from id.
        condition.addProperty("type", 2)
        condition.addProperty("catId", id)
        params.add("params", condition)
        // isGetting marks a request in flight; success and error both clear it, and callback runs
        // only when code is 0. A failed load-more steps back, so the next one asks for that page again.
        isGetting = true
        ApiFactory.service.getModelList(params)
            .compose(RxUtils.mainSync())
            .subscribe({
                isGetting = false
                if (it.code == 0) callback(it.data) else if (isLoadMore) current--
            }, {
                isGetting = false
                if (isLoadMore) current--
            })
    }

    /**
     * Skips the upload when img.url is already set. Otherwise it writes the base64 data from
     * img.path to a jpeg in filesDir, named by the current time, and uploads it as the multipart
     * field "file". It then stores the returned URL on img, so later calls skip the upload, and
     * calls callback.
     */
    fun uploadFile(img: FaceImgBean, callback: () -> Unit) {
        // Set before either branch, so the callback always runs with isCreating already true; only
        // the failure paths below clear it.
        isCreating.set(true)
        if (!TextUtils.isEmpty(img.url)) {
            callback()
        } else {
            base64ToFile(img.path, "${context.filesDir}/${System.currentTimeMillis()}.jpeg") {
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it!!)
                val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
                ApiFactory.service.uploadFile(body)
                    .compose(RxUtils.mainSync())
                    .subscribe({
                        if (it.code == 0) {
                            img.url = it.data.url
                            callback()
                        } else {
                            // On a server rejection the flag is cleared and the loading dialog
                            // dismissed so the user can try again; callback is not called.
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

    //视频换脸
    fun changeFace(faceImg: String, isCheck: Boolean) {
        //进行视频换脸
        val params = JsonObject()
        // Sends one face image URL as modelImg; the JsonArray overload below sends the same
        // request with aiImgModelSubs in its place.
        params.addProperty("modelId", modelId)
        params.addProperty("id", modelRecord?.id)
        params.addProperty("modelImg", faceImg)
        // enhance goes out as 1 or 0, not as a boolean.
        params.addProperty("enhance", if (isCheck) 1 else 0)

        ApiFactory.service.changeVideoFace(params)
            .compose(RxUtils.mainSync())
            .subscribe({
                when (it.code) {
                    0 -> {
                        // The reply data is the job id. The first result poll waits 5 s, and
                        // isCreating stays true until polling reaches an end state.
                        Handler(Looper.getMainLooper()).postDelayed({
                            getChangeVideoFaceResult(it.data)
                        }, 5 * 1000)
                    }
                    // This code shows a fixed busy message and ends the creating state.
                    40000036 -> {
                        isCreating.set(false)
                        ToastUtils.showShort("系统繁忙")
                    }
                    // This code opens the /changeface/Vip route, records a createToVip event and
                    // shows the server message.
                    40000038 -> {
                        isCreating.set(false)
                        ARouter.getInstance().build("/changeface/Vip").navigation()
                        MobclickAgent.onEvent(context, "createToVip")
                        ToastUtils.showShort(it.msg)
                    }
                    else -> {
                        isCreating.set(false)
                        ToastUtils.showShort(it.msg)
                    }
                }
            }, {
                // A request or parse error only clears the flag; no message is shown.
                isCreating.set(false)
            })
        // Runs right after subscribing, so the analytics event is logged for every attempt,
        // whatever the server answers.
        upMob(isCheck)
    }

    /**
     * Same flow and reply handling as the single-image overload, but with a list of entries under
     * aiImgModelSubs instead of modelImg.
     */
    fun changeFace(aiImgModelSubs: JsonArray, isCheck: Boolean) {
        //进行视频换脸
        val params = JsonObject()
        params.addProperty("modelId", modelId)
        params.addProperty("id", modelRecord?.id)
        params.add("aiImgModelSubs", aiImgModelSubs)
        params.addProperty("enhance", if (isCheck) 1 else 0)

        ApiFactory.service.changeVideoFace(params)
            .compose(RxUtils.mainSync())
            .subscribe({
                when (it.code) {
                    0 -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            getChangeVideoFaceResult(it.data)
                        }, 5 * 1000)
                    }
                    40000036 -> {
                        isCreating.set(false)
                        ToastUtils.showShort("系统繁忙")
                    }
                    40000038 -> {
                        isCreating.set(false)
                        ARouter.getInstance().build("/changeface/Vip").navigation()
                        MobclickAgent.onEvent(context, "createToVip")
                        ToastUtils.showShort(it.msg)
                    }
                    else -> {
                        isCreating.set(false)
                        ToastUtils.showShort(it.msg)
                    }
                }
            }, {
                isCreating.set(false)
            })
        upMob(isCheck)
    }

    /**
     * Each call makes one request. A pending state schedules the next call 2 s later with the same
     * id, with no cap on attempts, so isCreating stays true for as long as the job stays pending.
     */
    fun getChangeVideoFaceResult(id: String) {
        // 1 成功  0处理中 -1失败
        val params = JsonObject()
        params.addProperty("id", id)
        ApiFactory.service.getChangeVideoFaceResult(params)
            .compose(RxUtils.mainSync())
            .subscribe({
                // A non-zero code, missing data or a request error ends the creating state without
                // a message.
                if (it.code == 0 && it.data != null) {
                    // A state other than 1, 0 or -1 matches no branch, so isCreating keeps its
                    // value and polling stops.
                    when (it.data.state) {
                        1 -> {
                            isCreating.set(false)
                            progress.set(100)
                            // The result screen gets this model's title and the job's replaceImg
                            // as its title and videoUrl extras.
                            if (!isBack)
                                ARouter.getInstance().build("/changeface/VideoResult")
                                    .withString("title", title.get())
                                    .withString("videoUrl", it.data.replaceImg)
                                    .navigation()
                            // Posted whether or not the result screen was opened, so EventWorks
                            // subscribers hear of every finished job.
                            EventBus.getDefault().post(EventWorks())
                            // The success analytics event is logged only for VIP users.
                            if (isVip)
                                MobclickAgent.onEvent(context, "createVideoSuccess")
                        }
                        0 -> {
                            Handler(Looper.getMainLooper()).postDelayed({
                                getChangeVideoFaceResult(id)
                            }, 2 * 1000)
                        }
                        -1 -> {
                            isCreating.set(false)
                        }
                    }
                } else isCreating.set(false)
            }, {
                isCreating.set(false)
            })
    }

    /**
     * Logs changeFaceVideo with the current title, or an empty string when the title is null, plus
     * the enhance flag.
     */
    private fun upMob(isCheck: Boolean) {
        val map: HashMap<String, Any> = HashMap()
        map["title"] = title.get() ?: ""
        map["enhance"] = isCheck
        MobclickAgent.onEventObject(context, "changeFaceVideo", map)
    }

}
