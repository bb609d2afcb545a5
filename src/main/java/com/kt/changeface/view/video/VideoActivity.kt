/*
 * Shows a vertically paged list of template videos, decoded from a JSON extra, and plays the page
 * in view. When the last page is reached, it fetches the next page by tagId. It then guides the
 * user through picking face photos for a one-face or two-face template. Each page selection
 * rewrites the view model's title, image, id and modelRecord, and modelRecord decides which picker
 * dialog opens. Chosen photos are uploaded through the view model and then passed to changeFace,
 * while a Timer moves a progress value from 2 to 99. setUpView must run before create, because
 * selectImgDialog1 is only built there.
 */
package com.kt.changeface.view.video

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.VideoAdapter
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.bean.FaceImgBean
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.databinding.ActivityVideoBinding
import com.kt.changeface.dialog.SelectImgDialog0
import com.kt.changeface.dialog.SelectImgDialog1
import com.kt.changeface.dialog.SelectImgDialog2
import com.kt.changeface.utils.OnViewPagerListener
import com.kt.changeface.utils.ViewPagerLayoutManager
import com.kt.changeface.utils.base64ToBitmap
import com.kt.changeface.utils.faceDetection
import com.kt.changeface.utils.isFastClick1
import com.kt.changeface.utils.selectPic
import com.kt.changeface.utils.setCircleUrl2
import com.kt.changeface.utils.takePhoto
import com.kt.changeface.widget.JzvdStdTikTok
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class VideoActivity : BaseActivity<ActivityVideoBinding, VideoModel>() {
    @JvmField
    var title: String = ""

    @JvmField
    var tagId: String = ""

    @JvmField
    var modelId: String = ""

    @JvmField
    var modelImg: String = ""

    @JvmField
    var listString: String = ""

    @JvmField
    var position: Int = 0 //列表源数据位置

    @JvmField
    var current: Int = 1 //视频列表数据位置

    @JvmField
    var tagName: String = ""

    @JvmField
    var isSearch = false //是否从推荐搜索进入

    /**
     * This stays null when listString is empty, and then no pager or paging is set up. addData
     * appends to it in place.
     */
    var list: MutableList<ModelRecordBean>? = null

    var selectImgDialog1: SelectImgDialog1? = null
    var selectImgDialog2: SelectImgDialog2? = null

    /**
     * This is the progress ceiling and also the starting value of countDownTime.
     */
    val maxProgress = 99
    /**
     * This is read and written under the activity's lock, both by the Timer thread and by the
     * callers of startAutoOfferTimer.
     */
    var countDownTime = 0
    var autoTimerTask: TimerTask? = null
    var autoOfferTimer: Timer? = null
    /**
     * It starts at -1 so that the first onPageSelected, even for page 0, is not dropped as a
     * repeat.
     */
    private var mCurrentPosition = -1
    val mAdapter by lazy {
        VideoAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): VideoModel {
        return ViewModelProvider(this)[VideoModel::class.java]
    }


    /**
     * Pushes the injected fields into the view model first, so the toolbar and dialogs have values
     * before any page is selected.
     */
    override fun setUpView() {
        viewModel.title.set(title)
        viewModel.modelImg.set(modelImg)
        viewModel.modelId = modelId
        viewModel.current = current
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        if (!TextUtils.isEmpty(listString)) {
            val type = object : TypeToken<List<ModelRecordBean>>() {}.type
            list = Gson().fromJson(listString, type)
            mAdapter.setList(list)
            // position must be a valid index into the decoded list, or get throws.
            viewModel.modelRecord = list?.get(position)
            val manager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
            mBinding.rvTiktok.layoutManager = manager
            mBinding.rvTiktok.adapter = mAdapter
            mBinding.rvTiktok.scrollToPosition(position)
            // When the opened item is already the last one, for example position 9 of 10, the next
            // page is requested at once.
            if (list != null && position + 1 == list!!.size) {
                addData()
            }

            manager.setOnViewPagerListener(object : OnViewPagerListener {
                override fun onInitComplete() {
                    // Autoplay of the first child is skipped when isFastClick1(2000) returns true.
                    if (!isFastClick1(2000)) autoPlayVideo(0)
                }

                override fun onPageRelease(isNext: Boolean, position: Int) {
                    // Players are released only for the page that was current, not for a neighbour
                    // being recycled.
                    if (mCurrentPosition == position) Jzvd.releaseAllVideos()
                }

                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    // A repeated callback for the same page returns early, so playback is not
                    // restarted.
                    if (mCurrentPosition == position) return
                    autoPlayVideo(position)
                    mCurrentPosition = position
                    // These fields are copied from the new page so that create and the dialogs use
                    // this page's template.
                    viewModel.title.set(list?.get(position)?.modelName)
                    viewModel.modelImg.set(list?.get(position)?.modelImg)
                    viewModel.modelId = list?.get(position)?.modelId ?: ""
                    viewModel.modelRecord = list?.get(position)

                    // Reaching the last loaded item triggers the next fetch, and addData's guard
                    // blocks a second request.
                    if (list != null && position + 1 == list!!.size) {
                        mBinding.rvTiktok.scrollToPosition(position)
                        addData()
                    }
                    this@VideoActivity.position = position
                }
            })

            mBinding.rvTiktok.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}

                override fun onChildViewDetachedFromWindow(view: View) {
                    val jzvd = view.findViewById<Jzvd>(R.id.videoplayer)
                    // Release only when the detached view holds the URL now playing and that
                    // player is not in full screen.
                    if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl) && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos()
                    }
                }
            })
        }

        // Type -1 returns to the explanation dialog. Any other type shows the chosen face, uploads
        // it, and only after the upload calls changeFace with the uploaded URL and saves the face.
        selectImgDialog1 = SelectImgDialog1(this,true) { type: Int, imgFile: FaceImgBean?, isCheck: Boolean ->
            when (type) {
                -1 -> showSelectImgDialog0()
                else -> {
                    if (imgFile != null) {
                        setCircleUrl2(mBinding.ivFace1, base64ToBitmap(imgFile.path))
                        // isShow2 false marks the single-face layout, and the two-face path sets
                        // it true.
                        viewModel.isShow2.set(false)
                        viewModel.uploadFile(imgFile) {
                            viewModel.changeFace(imgFile.url, isCheck)
                            selectImgDialog1?.saveFaceImg()
                        }
                        // The progress timer starts right away and does not wait for the upload to
                        // finish.
                        startAutoOfferTimer()
                    }
                }
            }
        }
        mBinding.tvConfirm.setOnClickListener {
            create()
        }
        // This analytics event is sent once per setUpView call, carrying the title and tagName
        // extras.
        val map = HashMap<String, Any>()
        map["title"] = title
        map["tagName"] = tagName

        //友盟统计
        MobclickAgent.onEventObject(this, "faceVideo",map)
    }

    fun create() {
       // With a "faceImage" key in SPUtils the picker opens directly; without it the explanation
       // dialog comes first.
       if (SPUtils.getInstance().contains("faceImage")) {
            showSelectImgDialog()
        } else {
            showSelectImgDialog0()
        }
    }

    private fun autoPlayVideo(position: Int) {
        // Acts on child 0 of the RecyclerView whatever position is passed, and returns when no
        // child is attached yet.
        if (mBinding.rvTiktok.getChildAt(0) == null) return
        mBinding.rvTiktok.getChildAt(0).findViewById<JzvdStdTikTok>(R.id.videoplayer).startVideoAfterPreloading()
    }

    /**
     * 说明页
     */
    fun showSelectImgDialog0() {
        // Choice 1 picks one image from the gallery and any other value takes a photo. Either way,
        // the first result goes through faceDetection before the picker opens.
        XPopup.Builder(this).asCustom(SelectImgDialog0(this) {
            when (it) {
                1 ->
                    selectPic(1, this@VideoActivity) { url ->
                        faceDetection(url[0]) { showSelectImgDialog() } }
                else -> takePhoto(this@VideoActivity) { url ->
                    faceDetection(url[0]) { showSelectImgDialog() } } }
        }).show()
    }

    /**
     * 上传照片
     * */
    fun showSelectImgDialog() {
        // A null aiImgModelSubs selects the one-face dialog, and any non-null list selects the
        // two-face dialog.
        if (viewModel.modelRecord?.aiImgModelSubs == null)
            showSelectImgDialog1() else
            showSelectImgDialog2()
    }


    fun showSelectImgDialog2(){
        // The cached dialog is reused only while its modelImg matches the current page, so swiping
        // to another template builds a new one.
        if (selectImgDialog2 ==null || selectImgDialog2!!.modelImg != viewModel.modelImg.get()) selectImgDialog2 =
            SelectImgDialog2(
                this@VideoActivity,
                viewModel.modelImg.get() ?: "",
                viewModel.modelRecord?.aiImgModelSubs?.get(0)?.modelImg ?: "",
                viewModel.modelRecord?.aiImgModelSubs?.get(1)?.modelImg ?: "",
                true
            ) { type: Int, imgFile1: FaceImgBean?, imgFile2: FaceImgBean?, isCheck: Boolean ->
                when (type) {
                    -1 -> showSelectImgDialog0()
                    else -> {
                        // Both upload callbacks share this array, and whichever finishes second
                        // sees size 2 and fires saveFaceImg and changeFace. If either file is
                        // null, the size never reaches 2.
                        val jsonArray = JsonArray()
                        imgFile1?.let {
                            viewModel.uploadFile(it) {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty(
                                    "imgModelId",
                                    viewModel.modelRecord?.aiImgModelSubs?.get(0)?.imgModelId
                                )
                                jsonObject.addProperty("modelImg", it.url)
                                jsonArray.add(jsonObject)
                                if (jsonArray.size() == 2) {
                                    selectImgDialog2?.saveFaceImg()
                                    viewModel.changeFace(jsonArray, isCheck)
                                }
                            }
                        }
                        imgFile2?.let {
                            viewModel.uploadFile(it) {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty(
                                    "imgModelId",
                                    viewModel.modelRecord?.aiImgModelSubs?.get(1)?.imgModelId
                                )
                                jsonObject.addProperty("modelImg", it.url)
                                jsonArray.add(jsonObject)
                                if (jsonArray.size() == 2) {
                                    selectImgDialog2?.saveFaceImg()
                                    viewModel.changeFace(jsonArray, isCheck)
                                }
                            }
                        }
                        // The previews are set at once from the local base64 paths, before any
                        // upload completes.
                        setCircleUrl2(mBinding.ivFace1, base64ToBitmap(imgFile1?.path))
                        setCircleUrl2(mBinding.ivFace2, base64ToBitmap(imgFile2?.path))
                        viewModel.isShow2.set(true)
                        startAutoOfferTimer()
                    }
                }
            }
        XPopup.Builder(this).asCustom(selectImgDialog2!!).show()
        // refreshData runs after show, on the same dialog instance that was just displayed.
        selectImgDialog2!!.refreshData()
    }

    fun showSelectImgDialog1(){
        // selectImgDialog1 is non-null only after setUpView has run.
        XPopup.Builder(this).asCustom(selectImgDialog1!!).show()
        selectImgDialog1!!.refreshData()
    }

    fun addData() {
        // Nothing is fetched while a request is in flight, when the screen came from search, or
        // without a tagId.
        if (viewModel.isGetting || isSearch || TextUtils.isEmpty(tagId)) return
        viewModel.getModelList(tagId, true) {
            // New records are appended to the shared list and the whole list is handed back to the
            // adapter, so positions already shown keep their indices.
            list?.addAll(it.records)
            mAdapter.setList(list)
        }
    }

    @Synchronized
    fun startAutoOfferTimer() {
        // Each call resets the count to 99. A running task is reused rather than duplicated.
        // Start, tick and cancel hold the activity's lock, as the tick runs on the Timer's thread.
        countDownTime = maxProgress
        if (autoOfferTimer==null) autoOfferTimer = Timer()
        if (autoTimerTask==null) {
            autoTimerTask = object : TimerTask() {
                override fun run() = synchronized(this@VideoActivity) {
                    // Starting from 99, the first tick sets 98 and progress 2, and the tick that
                    // brings the count to 1 sets progress 99. The next tick sees 1 - 1 == 0 and
                    // cancels, so about 98 ticks at 200 ms, roughly 19.6 s, elapse.
                    if (countDownTime - 1 == 0) {
                        // Calling the @Synchronized cancel from inside run re-enters the same
                        // monitor, which Kotlin and Java locks allow.
                        cancelAutoOfferTimer()
                    } else {
                        countDownTime--
                        viewModel.progress.set((maxProgress+1-countDownTime).toLong())
                    }
                }
            }
            autoOfferTimer!!.schedule(autoTimerTask, 0, 200)
        }
    }

    @Synchronized
    fun cancelAutoOfferTimer() {
        // Both references are nulled so that the next startAutoOfferTimer builds a fresh Timer and
        // task.
        if (autoTimerTask != null) {
            autoTimerTask!!.cancel()
            autoTimerTask = null
        }
        if (autoOfferTimer != null) {
            autoOfferTimer!!.purge()
            autoOfferTimer!!.cancel()
            autoOfferTimer = null
        }
    }



    override fun onRestart() {
        super.onRestart()
        // Waits 500 ms on the main looper before replaying child 0, giving the list time to
        // re-attach after the restart.
        Handler(Looper.getMainLooper()).postDelayed({ autoPlayVideo(0) },500)
    }

    override fun onPause() {
        super.onPause()
        // goOnPlayOnPause pauses the current player while the activity is hidden, and onRestart
        // later starts playback again.
        Jzvd.goOnPlayOnPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // isBack is set and RESULT_OK is recorded before the superclass finishes the activity.
        viewModel.isBack = true
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
