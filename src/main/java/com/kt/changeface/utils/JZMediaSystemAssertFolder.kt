package com.kt.changeface.utils

import android.media.MediaPlayer
import cn.jzvd.Jzvd

/**
 * Jiaozi media engine for a file in the app's assets: the data source URL is the asset name
 * (e.g. "vd_vip.mp4"), opened through an AssetFileDescriptor. Loops like JZMediaAliyun.
 */
class JZMediaSystemAssertFolder(jzvd: Jzvd) : JZMediaAliyun(jzvd) {
    override fun setDataSource(player: MediaPlayer) {
        jzvd.context.assets.openFd(jzvd.jzDataSource.currentUrl.toString()).use { afd ->
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        }
    }
}
