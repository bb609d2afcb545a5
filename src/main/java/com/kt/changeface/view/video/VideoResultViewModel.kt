/*
 * Backs a video result screen: it holds the result video's URL and exposes two click listeners
 * that download it. One listener saves the video to the app's external movies folder, and the
 * other writes it to internal storage and then shares it. Both listeners share the isDownload
 * flag, which is set before a download is queued and cleared only in the success and failure
 * callbacks, so a second tap during a running download only shows a toast. On creation, non-VIP
 * users get a VIP save dialog when isAppHidden() is false, and on resume that dialog is dismissed
 * once getIsVip() is true.
 */
package com.kt.changeface.view.video

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.dialog.SaveRetainDialog
import com.kt.changeface.dialog.SaveSuccessDialog
import com.kt.changeface.dialog.VipSaveDialog
import com.kt.changeface.utils.getIsVip
import com.kt.changeface.utils.isAppHidden
import com.kt.changeface.utils.refreshSystemPic
import com.lxj.xpopup.XPopup
import java.io.File

class VideoResultViewModel : ActivityViewModel() {
    /**
     * Starts empty, and both listeners return without doing anything while it is null or empty, so
     * no download begins until a URL is set.
     */
    val videoUrl = ObservableField<String>("")
    /**
     * Passed unchanged into VipSaveDialog and SaveRetainDialog.
     */
    var fromType = 0
    /**
     * Kept as a field so activityVmOnResume can dismiss the same instance that showVipSave
     * displayed.
     */
    var vipSaveDialog: VipSaveDialog? = null

    var isDownload = false
    /**
     * Builds the dialog on the first call only and shows that same instance on every call. If its
     * callback reports position 0, a SaveRetainDialog opens, and position 0 from that dialog calls
     * context.onBackPressed() to leave the screen. Back press and outside taps can't close either
     * popup.
     */
    private fun showVipSave() {
        if (vipSaveDialog == null) {
            vipSaveDialog = VipSaveDialog(context, fromType, { position: Int ->
                if (position == 0) {
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(SaveRetainDialog(context, fromType, { position: Int ->
                            if (position == 0) {
                                context.onBackPressed()
                            }
                        }))
                        .show()
                }
            })
        }
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipSaveDialog)
            .show()
    }


    /**
     * Each save uses the current time in milliseconds as the file name, so a later save writes a
     * new file instead of overwriting an earlier one.
     */
    val saveVideo = View.OnClickListener {
        if (isDownload) {
            ToastUtils.showShort("正在下载中")
            return@OnClickListener
        }
        var url = videoUrl.get()
        if (url == null || url == "") {
            return@OnClickListener
        }
        // Set before the download is queued so that a quick second tap is caught by the guard
        // above.
        isDownload = true

        var file = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "${System.currentTimeMillis()}.mp4")

        var mDownload: DownloadInfo?
        val downloadManager = DownloadService.getDownloadManager(context.applicationContext)
        mDownload = DownloadInfo.Builder().setUrl(url)
            .setPath(file.getAbsolutePath())
            .build()
        mDownload?.let {
            //初始化下载进度监听器
            it.downloadListener = object : DownloadListener {
                override fun onStart() {
                    //下载准备...
                    LogUtils.eTag("mDownload", "Prepare downloading")
                }

                override fun onWaited() {
                    //排队
                    LogUtils.eTag("mDownload", "Waiting")
                }

                override fun onPaused() {
                    //暂停
                    LogUtils.eTag("mDownload", "Paused")
                }

                override fun onDownloading(progress: Long, size: Long) {
                    //progress已下载进度
                    //size：总大小 单位 b
                    //下载中...
                    LogUtils.eTag("mDownload", "progress:" + progress)
                }

                override fun onRemoved() {
                    //删除
                    LogUtils.eTag("mDownload", "onRemoved")
                    // Clears only the captured local reference; isDownload is left unchanged here.
                    mDownload = null
                }

                override fun onDownloadSuccess() {
                    //下载完成
                    LogUtils.eTag("mDownload", "Download success")
                    isDownload = false
                    // Shows the success dialog, then passes the saved file and its MIME type to
                    // refreshSystemPic.
                    XPopup.Builder(context)
                        .asCustom(SaveSuccessDialog(context))
                        .show()

                    //刷新系统相册
                    refreshSystemPic(context, file, "video/mp4")
                }

                override fun onDownloadFailed(e: DownloadException) {
                    //下载失败
                    //e：异常信息
                    isDownload = false
                    ToastUtils.showShort("下载失败")
                    LogUtils.eTag("mDownload", "Download fail:" + e.message)
                }
            }
        }
        //开启下载
        downloadManager.download(mDownload)
    }

    /**
     * Downloads to one fixed name in internal filesDir, so each share overwrites the previous
     * shared file. On success, the file is wrapped in a content URI and sent through a share
     * chooser.
     */
    val shareVideo = View.OnClickListener {
        if (isDownload) {
            ToastUtils.showShort("正在生成")
            return@OnClickListener
        }
        var url = videoUrl.get()
        if (url == null || url == "") {
            return@OnClickListener
        }
        // Shares the same flag as saveVideo, so a save and a share can't run at the same time.
        isDownload = true
        val file = File(context.filesDir, "映月相机-视频.mp4")
        var mDownload: DownloadInfo?
        val downloadManager = DownloadService.getDownloadManager(context.applicationContext)

        mDownload = DownloadInfo.Builder().setUrl(url)
            .setPath(file.getAbsolutePath())
            .build()
        mDownload?.let {
            //初始化下载进度监听器
            it.downloadListener = object : DownloadListener {
                override fun onStart() {
                    //下载准备...
                    LogUtils.eTag("mDownload", "Prepare downloading")
                }

                override fun onWaited() {
                    //排队
                    LogUtils.eTag("mDownload", "Waiting")
                }

                override fun onPaused() {
                    //暂停
                    LogUtils.eTag("mDownload", "Paused")
                }

                override fun onDownloading(progress: Long, size: Long) {
                    //progress已下载进度
                    //size：总大小 单位 b
                    //下载中...
                    LogUtils.eTag("mDownload", "progress:" + progress)
                }

                override fun onRemoved() {
                    //删除
                    LogUtils.eTag("mDownload", "onRemoved")
                    mDownload = null
                }

                override fun onDownloadSuccess() {
                    //下载完成
                    LogUtils.eTag("mDownload", "Download success")
                    isDownload = false

                    // The authority is the package name plus ".fileprovider". It must match a
                    // FileProvider declared in the manifest whose paths cover filesDir, otherwise
                    // getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".fileprovider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_SEND)
                    //设置分享类型
                    intent.type = "video/*"

                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    context.startActivity(Intent.createChooser(intent, "分享视频"))
                }

                override fun onDownloadFailed(e: DownloadException) {
                    //下载失败
                    //e：异常信息
                    isDownload = false
                    ToastUtils.showShort("生成失败")
                    LogUtils.eTag("mDownload", "Download fail:" + e.message)
                }
            }
        }
        //开启下载
        downloadManager.download(mDownload)
    }

    /**
     * Shows the normal page first and then opens the VIP dialog only for non-VIP users when
     * isAppHidden() is false.
     */
    override fun activityVmOnCreate() {
        showNormalPage()
        if (!getIsVip() && !isAppHidden()) {
            showVipSave()
        }
    }

    /**
     * Dismisses the VIP dialog, if it was ever built, whenever getIsVip() is true on resume;
     * otherwise it does nothing.
     */
    override fun activityVmOnResume() {
        if (getIsVip()) {
            vipSaveDialog?.dismiss()
        }
    }
}
