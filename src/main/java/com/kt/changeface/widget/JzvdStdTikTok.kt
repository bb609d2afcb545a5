package com.kt.changeface.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import cn.jzvd.JzvdStd

/**
 * Full-page player of the video pager: Jiaozi's standard layout with the top and bottom bars
 * hidden; a tap on the video pauses or resumes it.
 */
class JzvdStdTikTok : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        bottomContainer.visibility = GONE
        topContainer.visibility = GONE
        bottomProgressBar.visibility = GONE
        posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun setAllControlsVisiblity(
        topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int,
        posterImg: Int, bottomPro: Int, retryLayout: Int
    ) {
        // The bars stay hidden in every state; only the start button, loading, poster and retry
        // views follow Jiaozi's state changes.
        super.setAllControlsVisiblity(GONE, GONE, startBtn, loadingPro, posterImg, GONE, retryLayout)
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            startButton.performClick()
        }
    }
}
