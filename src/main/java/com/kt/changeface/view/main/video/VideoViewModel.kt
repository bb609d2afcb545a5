/*
 * Backs the video screen. It holds a VIP flag for binding and opens the search route with type 2.
 * For non-VIP users it opens the VIP route and logs an analytics event. It also fetches the type-2
 * list for a caller.
 */
package com.kt.changeface.view.main.video

import android.view.View
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.base.FragmentViewModel
import com.kt.changeface.bean.AiTypeBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import com.umeng.analytics.MobclickAgent

class VideoViewModel : FragmentViewModel() {
    val isVip = ObservableBoolean()
    override fun fragmentVmCreate() {
        // Copied once when the view model is created; nothing here updates it later.
        isVip.set(com.kt.changeface.utils.isVip)
    }

    val clickSearch = View.OnClickListener {
        ARouter.getInstance().build("/changeface/Search")
            .withInt("type", 2)
            .navigation()
    }

    val clickVip = View.OnClickListener {
        if (!isVip.get()) {
            ARouter.getInstance().build("/changeface/Vip")
                .navigation()
            MobclickAgent.onEvent(context.context, "rightTopToVip")
        }

    }

    fun getAiType(callback: (List<AiTypeBean>) -> Unit) {
        // The callback runs only for code 0, but the loading dialog is stopped on success, other
        // codes and errors alike.
        ApiFactory.service.getTypeList(2).compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                callback(it.data)
            }
            stopLoadingDialog()
        }, {
            stopLoadingDialog()
        })
    }
}
