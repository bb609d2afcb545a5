/*
 * Shows a pageable banner of face models, lets the user supply face photos, uploads them and asks
 * the ViewModel for a face change while a timer animates progress. setUpView copies the injected
 * launch fields into the ViewModel and parses listString into the banner list. Selecting a page
 * moves title, image, id and modelRecord in the ViewModel to that model, and the photo dialogs
 * later read that shared state. The confirm button runs create, which goes through photo capture
 * with face detection when no saved face exists, then showSelectImgDialog. That method chooses the
 * single-face or two-face dialog from the current record. Each dialog callback uploads the images,
 * calls changeFace and starts startAutoOfferTimer, which writes viewModel.progress from the Timer
 * thread.
 */
package com.kt.changeface.view.mirror

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.BannerImgAdapter
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.databinding.ActivityMirrorBinding
import com.kt.changeface.dialog.SelectImgDialog0
import com.kt.changeface.dialog.SelectImgDialog1
import com.kt.changeface.dialog.SelectImgDialog2
import com.kt.changeface.utils.base64ToBitmap
import com.kt.changeface.utils.faceDetection
import com.kt.changeface.utils.selectPic
import com.kt.changeface.utils.setCircleUrl2
import com.kt.changeface.utils.takePhoto
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

@Route(path = "/view/mirror/MirrorActivity")
class MirrorActivity : BaseActivity<ActivityMirrorBinding, MirrorViewModel>() {

    /**
     * selectImgDialog1 is built once in setUpView and reused, while selectImgDialog2 is rebuilt
     * whenever the selected model image differs from the one it was made for.
     */
    var selectImgDialog1 : SelectImgDialog1? = null
    var selectImgDialog2 : SelectImgDialog2? = null
    var autoTimerTask: TimerTask? = null
    var autoOfferTimer: Timer? = null
    /**
     * Ticks left in the current progress run, set back to maxProgress on each start.
     */
    var countDownTime = 0

    @JvmField
    var title = ""

    @JvmField
    var tagId = ""

    @JvmField
    var modelId = ""

    @JvmField
    var modelImg = ""

    /**
     * JSON array of ModelRecordBean parsed in setUpView, and when it is empty no banner adapter or
     * page listener is installed.
     */
    @JvmField
    var listString = ""

    /**
     * Index of the shown page in list, taken from the launch extra and then updated on every page
     * selection.
     */
    @JvmField
    var position = 0

    @JvmField
    var current = 1

    /**
     * When true, addData never loads further pages.
     */
    @JvmField
    var isSearch = false

    @JvmField
    var tagName = ""

    val maxProgress = 99

    /**
     * Holds the parsed models, and addData appends each further page to it before handing it back
     * to the banner.
     */
    var list : MutableList<ModelRecordBean>? = null

    override fun getVariableId() = BR.vm

    override fun getLayoutId() = R.layout.activity_mirror

    override fun createViewModel() = ViewModelProvider(this)[MirrorViewModel::class.java]

    override fun setUpView() {
        viewModel.title.set(title)
        viewModel.modelImg.set(modelImg)
        viewModel.modelId = modelId
        viewModel.current = current
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Gson builds the list from the type token, the banner opens at position, and modelRecord
        // is primed with that entry so a dialog opened before any swipe uses the visible model.
        if (!TextUtils.isEmpty(listString)){
            val type = object : TypeToken<List<ModelRecordBean>>() {}.type
            list = Gson().fromJson(listString,type)
            mBinding.banner.setStartPosition(position)
            viewModel.modelRecord = list?.get(position)
            mBinding.banner.setAdapter(object : BannerImgAdapter<ModelRecordBean>(list) {
                override fun onBindView(holder: BannerImageHolder,bean: ModelRecordBean, position: Int, size: Int) {
                    val options = RequestOptions()
                        .transform(MultiTransformation<Bitmap>(CenterInside()))
                    Glide.with(holder.itemView).load(bean.modelImg).apply(options).into(holder.imageView)
                    holder.itemView.setOnClickListener {
                    }
                }
            }).addBannerLifecycleObserver(this).addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Keeps the ViewModel pointed at the visible model, because both photo dialogs and
                // changeFace read modelImg, modelId and modelRecord from it.
                override fun onPageSelected(position: Int) {
                    viewModel.title.set(list?.get(position)?.modelName)
                    viewModel.modelImg.set(list?.get(position)?.modelImg)
                    viewModel.modelId = list?.get(position)?.modelId?:""
                    viewModel.modelRecord = list?.get(position)
                    // Reaching the last loaded page triggers loading more, and the start position
                    // is set to this page before addData resets the banner's data.
                    if (position + 1 == list?.size){
                        mBinding.banner.setStartPosition(position)
                        addData()
                    }
                    this@MirrorActivity.position = position
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The same check covers opening directly on the last entry, for example position 9 of
            // a 10-item list.
            if (position + 1 == list?.size){
                mBinding.banner.setStartPosition(position)
                addData()
            }
        }

        // A type of -1 restarts photo capture, and otherwise the face is shown and uploaded.
        // changeFace runs only after the upload callback, but the progress timer starts at once.
        selectImgDialog1 = SelectImgDialog1(this,false, { type, img,isVideo ->
            if (type == -1) { //重新创建
                showSelectImgDialog0()
            }else if (img!=null){
                setCircleUrl2(mBinding.ivFace1,base64ToBitmap(img.path))
                viewModel.isShow2.set(false)
                viewModel.uploadFile(img) {
                    viewModel.changeFace(img.url,isVideo)
                    selectImgDialog1?.saveFaceImg()
                }
                startAutoOfferTimer()
            }
        })

        mBinding.tvConfirm.setOnClickListener {
            create()
        }
        // Sends an analytics event tagged with the model title and tag name each time the screen
        // is set up.
        val map = HashMap<String, Any>()
        map["title"] = title
        map["tagName"] = tagName
        MobclickAgent.onEventObject(this@MirrorActivity, "faceImg", map)
    }

    /**
     * A stored "faceImage" preference skips the capture dialog and goes straight to model-specific
     * face selection.
     */
    fun create() {
        if (SPUtils.getInstance().contains("faceImage")){
            showSelectImgDialog()
        }else{
            showSelectImgDialog0()
        }
    }

    /**
     * Type 1 picks one picture from the gallery, and any other type takes a photo. In both cases
     * the next dialog opens from faceDetection's callback on the first image.
     */
    fun showSelectImgDialog0(){
        XPopup.Builder(this).asCustom(
            SelectImgDialog0(this) { type ->
                if (type == 1) {
                    selectPic(1,this) {
                        faceDetection(it[0]) {
                            showSelectImgDialog()
                        }
                    }
                } else {
                    takePhoto(this) {
                        faceDetection(it[0]) {
                            showSelectImgDialog()
                        }
                    }
                }
            }
        ).show()
    }

    /**
     * A record without aiImgModelSubs is treated as single-face, and one with them as two-face.
     */
    fun showSelectImgDialog(){
        if (viewModel.modelRecord?.aiImgModelSubs == null){
            showSelectImgDialog1()
        }else{
            showSelectImgDialog2()
        }
    }

    fun showSelectImgDialog2(){
        if (selectImgDialog2==null
            || selectImgDialog2?.modelImg!=viewModel.modelImg.get()){

            // The two-face dialog is built with the first two sub-model image addresses, each
            // falling back to an empty string.
            selectImgDialog2 = SelectImgDialog2(this,
                viewModel.modelImg.get()?:"",
                viewModel.modelRecord?.aiImgModelSubs?.get(0)?.imgModelAddr?:"",
                viewModel.modelRecord?.aiImgModelSubs?.get(1)?.imgModelAddr?:"",
                false, { type, img1, img2, isVideo ->
                    if (type == -1) { //重新创建
                        showSelectImgDialog0()
                    }else{
                        // Both uploads append to this shared array, and whichever finishes second
                        // sees size 2 and sends changeFace. If either image is null the size never
                        // reaches 2, so no request is sent.
                        val jsonArray = JsonArray()
                        if (img1!=null){
                            viewModel.uploadFile(img1) {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("imgModelId",viewModel.modelRecord?.aiImgModelSubs?.get(0)?.imgModelId)
                                jsonObject.addProperty("modelImg",img1.url)
                                jsonArray.add(jsonObject)
                                if (jsonArray.size()==2){
                                    selectImgDialog2?.saveFaceImg()
                                    viewModel.changeFace(jsonArray,isVideo)
                                }
                            }
                        }
                        if (img2!=null){
                            viewModel.uploadFile(img2) {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("imgModelId",viewModel.modelRecord?.aiImgModelSubs?.get(1)?.imgModelId)
                                jsonObject.addProperty("modelImg",img2.url)
                                jsonArray.add(jsonObject)

                                if (jsonArray.size()==2){
                                    selectImgDialog2?.saveFaceImg()
                                    viewModel.changeFace(jsonArray,isVideo)
                                }
                            }
                        }
                        setCircleUrl2(mBinding.ivFace1,base64ToBitmap(img1?.path))
                        setCircleUrl2(mBinding.ivFace2,base64ToBitmap(img2?.path))
                        viewModel.isShow2.set(true)
                        startAutoOfferTimer()
                    }
                }
            )
        }
        // Shows the dialog on every call, reused or new, and refreshes its data after showing.
        XPopup.Builder(this@MirrorActivity).asCustom(selectImgDialog2).show()
        selectImgDialog2?.refreshData()
    }
    fun showSelectImgDialog1(){
        XPopup.Builder(this@MirrorActivity).asCustom(selectImgDialog1).show()
        selectImgDialog1?.refreshData()
    }

    /**
     * Skips loading while a request is in flight, in search mode, or without a tagId. Otherwise it
     * appends the next records and resets the banner data to the grown list.
     */
    fun addData(){
        if (viewModel.isGetting)return
        if (isSearch)return
        if (TextUtils.isEmpty(tagId))return
        viewModel.getModelList(tagId,true) {
            list?.addAll(it.records)
            mBinding.banner.setDatas(list)
        }
    }

    // Advances the progress by one step every 100 ms until maxProgress is used up. Start, tick and
    // cancel hold the activity's lock, as the tick runs on the Timer's thread.
    @Synchronized
    fun startAutoOfferTimer() {
        // Each call restarts the countdown, and if a task already exists the running task simply
        // continues from the reset value instead of a second one being scheduled.
        countDownTime = maxProgress
        if (autoOfferTimer == null) {
            autoOfferTimer = Timer()
        }
        if (autoTimerTask == null) {
            autoTimerTask = object : TimerTask() {
                override fun run() = synchronized(this@MirrorActivity) {
                    // Starting from 99, the first tick leaves 98 and progress 2, and ticks
                    // continue until countDownTime is 1 with progress 99. The next tick sees 1 - 1
                    // == 0 and cancels, giving 99 ticks over roughly 9.8 seconds.
                    if (countDownTime - 1 == 0) {
                        cancelAutoOfferTimer()
                    } else {
                        countDownTime -= 1
                        viewModel.progress.set((100 - countDownTime).toLong())
                    }
                }
            }
            autoOfferTimer?.schedule(autoTimerTask, 0, 100)
        }
    }

    @Synchronized
    fun cancelAutoOfferTimer() {
        // Both references are nulled, so the next start creates a fresh Timer, since a cancelled
        // java.util.Timer cannot schedule again.
        if (autoTimerTask != null) {
            autoTimerTask?.cancel()
            autoTimerTask = null
        }

        if (autoOfferTimer != null) {
            autoOfferTimer?.purge()
            autoOfferTimer?.cancel()
            autoOfferTimer = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The flag is set on the ViewModel and RESULT_OK is set before the default back handling
        // finishes the activity.
        viewModel.isBack = true
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * This screen does not register with the event bus.
     */
    override fun isRegisterEventBus() = false

}
