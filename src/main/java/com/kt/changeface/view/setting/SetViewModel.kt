/*
 * Backs the settings screen's data binding. Observable fields hold the version label, the voice
 * label and the user id, and activityVmOnCreate fills them once. Click-listener fields send rows
 * to ARouter pages, clear caches, copy to the clipboard or check for updates. The update check is
 * an Rx request whose result either starts UpdateActivity or shows a toast.
 */
package com.kt.changeface.view.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.BaseBean
import com.kt.changeface.bean.UpdateBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.getUserId
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.UdeskUtils
import com.kt.changeface.view.update.UpdateActivity

class SetViewModel : ActivityViewModel() {

    /**
     * These start empty, so bound views show blank text until activityVmOnCreate fills them.
     */
    val appVersion = ObservableField<String>("")
    val voicerType = ObservableField<String>("")
    val userId = ObservableField<String>("")

    override fun activityVmOnCreate() {
        showNormalPage()
        // Prefixes the version name, so 1.2.0 becomes v1.2.0.
        appVersion.set("v" + AppUtils.getAppVersionName())
        // Only a stored value of exactly xiaoyan shows 女声; any other stored value, or no entry at
        // all, shows 男声.
        if (SPUtils.getInstance().contains("voicer")) {
            if (SPUtils.getInstance().getString("voicer") ==
                "xiaoyan"
            ) {
                voicerType.set("女声")
            } else {
                voicerType.set("男声")
            }
        } else {
            voicerType.set("男声")
        }

        // getUserId is read once here, so the displayed and copied id do not refresh while the
        // screen stays open.
        userId.set(getUserId())
    }

    /**
     *  隐私协议
     */
    val ystkClick = View.OnClickListener {
        // The three agreement listeners open the same /changeface/WEB route and differ only in the
        // title and type extras (8 here, 2 and 9 below).
        ARouter.getInstance().build("/changeface/WEB")
                .withString("title", "隐私协议")
                .withInt("type", 8)
                .navigation()
    }

    /**
     * vip协议
     */
    val vipXyClick = View.OnClickListener {
        ARouter.getInstance().build("/changeface/WEB")
                .withString("title", "会员服务协议")
                .withInt("type", 2)
                .navigation()
    }


    /**
     * 用户协议
     */
    val yhxyClick = View.OnClickListener {
        ARouter.getInstance().build("/changeface/WEB")
                .withString("title", "用户协议")
                .withInt("type", 9)
                .navigation()
    }

    /**
     * 检查更新
     */
    val checkUpdateClick = View.OnClickListener {
        updateApp()
    }

    /**
     * 自动核销明细
     */
    val writeOffDetailClick = View.OnClickListener {
        // Routes with no extras, unlike the agreement pages.
        ARouter.getInstance().build("/changeface/WriteOffDetail")
                .navigation()
    }

    /**
     * 清除缓存
     */
    val clearCache = View.OnClickListener {
        val cleanInternalCache = CleanUtils.cleanInternalCache()
        val cleanExternalCache = CleanUtils.cleanExternalCache()
        // The toast appears if at least one cache was cleared; there is no toast when both calls
        // report failure.
        if (cleanInternalCache || cleanExternalCache) {
            ToastUtils.showShort("清除成功")
        }
        // The "faceImage" entry is removed whether or not either cleanup reported success.
        SPUtils.getInstance().remove("faceImage")
    }

    /**
     * 联系客服
     */
    val serviceClick = View.OnClickListener {
        UdeskUtils.open()
    }

    /**
     * 意见反馈
     */
    val suggestion = View.OnClickListener {
        ARouter.getInstance().build("/changeface/Suggestion")
                .navigation()
    }

    /**
     * 复制ID
     */
    val copyClick = View.OnClickListener {
        // Copies whatever userId holds at click time; the success toast shows without checking the
        // result.
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("label", userId.get()))
        ToastUtils.showShort("复制成功")
    }

    fun updateApp() {
        // Code 0 opens UpdateActivity with url, comment and version; any other code shows the
        // server message. Request errors show a network error.
        ApiFactory.noExceptionservice.getUpdateVersion()
                .compose(RxUtils.mainSync<BaseBean<UpdateBean>>())
                .subscribe(
                        { t: BaseBean<UpdateBean> ->
                            if (t.code == 0) {
                                // Passes the update data as the extras url, comment and
                                // versionName; the server's version field travels under the key
                                // versionName.
                                val intent = Intent(context, UpdateActivity::class.java)
                                intent.putExtra("url", t.data.url)
                                intent.putExtra("comment", t.data.comment)
                                intent.putExtra("versionName", t.data.version)
                                context.startActivity(intent)
                            } else {
                                ToastUtils.showShort(t.msg)
                            }
                        },
                        {
                            // Any error emitted by the request lands here with one generic message
                            // and no details.
                            ToastUtils.showShort("网络错误，请重试")
                        }
                )
    }

}
