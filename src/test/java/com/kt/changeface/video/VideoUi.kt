package com.kt.changeface.video

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.kt.changeface.Host
import com.kt.changeface.mirror.MirrorUi
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.main.video.VideoFragment
import com.kt.changeface.view.main.video.VideoListFragment
import org.robolectric.Shadows.shadowOf

/** Steps of the video tests: the 视频 tab of the main screen and a face the picker left stored. */
object VideoUi {
    /** Taps the title [text] of a MagicIndicator row under [root]. */
    fun tapTitle(root: View, text: String) {
        var title: View = Host.views(root).filterIsInstance<TextView>().first { it.text == text }
        while (!title.hasOnClickListeners()) title = title.parent as View
        title.performClick()
        Host.idle()
    }

    /** The main screen of a signed-in user, on its 视频 tab (the VIP page that main opens for a new user is left). */
    fun videoTab(): Pair<MainActivity, VideoFragment> {
        val main: MainActivity = Host.launch(Intent(Host.app, MainActivity::class.java))
        while (Host.nextStarted(300) != null) Unit
        tapTitle(main.window.decorView, "视频")
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        Host.until { fragment.mBinding!!.viewpager.adapter!!.count > 1 }
        return main to fragment
    }

    /** The list page of category [catId] ("" = the hot list) once it shows its videos. */
    fun list(fragment: VideoFragment, catId: String): VideoListFragment {
        lateinit var list: VideoListFragment
        Host.until {
            list = fragment.childFragmentManager.fragments.filterIsInstance<VideoListFragment>()
                .firstOrNull { it.arguments?.getString("id") == catId } ?: return@until false
            list.mAdapter.data.isNotEmpty()
        }
        return list
    }

    /** Taps the video at [position] of a list, as a user scrolls to it and taps it. */
    fun tapVideo(list: VideoListFragment, position: Int) {
        val rv = list.mBinding!!.rv
        rv.scrollToPosition(position)
        Host.idle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.idle()
    }

    /** The texts of the toasts shown so far; ToastUtils puts a toast's text in a TextView of its own view. */
    fun toasts(): List<String?> = shadowOf(Host.app).shownToasts.map { t ->
        t.view?.let { v -> Host.views(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    }

    /** [count] faces stored by earlier picks (the picker keeps faces as base64 JPEG under "faceImage"). */
    fun storeFaces(count: Int) = MirrorUi.storeFaces(*IntArray(count) { Color.rgb(224, 172, 101 + it) })
}
