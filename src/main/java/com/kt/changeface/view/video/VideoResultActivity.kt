/*
 * Plays a face-swap video in a looping player and shows its title, using the videoUrl, title and
 * fromType route extras. A main-thread handler holds back the start of playback, and onDestroy
 * clears that handler. onRestart and onPause hand resume and pause to Jzvd's static helpers.
 */
package com.kt.changeface.view.video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivityVideoResultBinding
import com.kt.changeface.utils.JZMediaAliyun

class VideoResultActivity : BaseActivity<ActivityVideoResultBinding, VideoResultViewModel>() {
    @JvmField
    @Autowired
    var fromType = 0

    @JvmField
    @Autowired
    var videoUrl = ""

    @JvmField
    @Autowired
    var title = ""

    private val handler = Handler(Looper.getMainLooper())

    override fun getVariableId(): Int = BR.vm

    override fun getLayoutId(): Int = R.layout.activity_video_result

    override fun createViewModel(): VideoResultViewModel = ViewModelProvider(this).get(VideoResultViewModel::class.java)

    override fun isRegisterEventBus() = false

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel.videoUrl.set(videoUrl)
        mBinding.tvTitle.setText(title)
        val jzDataSource = JZDataSource(videoUrl, "")
        jzDataSource.looping = true
        // Uses JZMediaAliyun as the playback engine, and the data source is set to loop, so the
        // video repeats without stopping.
        mBinding.video.setUp(jzDataSource,Jzvd.SCREEN_NORMAL, JZMediaAliyun::class.java)
        // Playback starts 1 s after setup rather than immediately, unless the screen is gone by then.
        handler.postDelayed({
            mBinding.video.startVideoAfterPreloading()
        }, 1000)
        // The view model gets fromType only after playback has been scheduled; videoUrl is handed
        // over at the start of setup.
        viewModel.fromType = fromType
    }

    override fun onRestart() {
        super.onRestart()
        // Playback resumes here only when the activity returns after being stopped, not on every
        // return from onPause.
        Jzvd.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
