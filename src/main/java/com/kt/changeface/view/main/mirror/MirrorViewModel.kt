/*
 * Supplies the mirror screen's data-binding click handlers and VIP flag, and fetches its AI type
 * list. The search handler opens search with type 1. The VIP handler opens the VIP page and logs
 * an analytics event only while the flag is false.
 */
package com.kt.changeface.view.main.mirror

import android.view.View
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.base.FragmentViewModel
import com.kt.changeface.bean.AiTypeBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import com.umeng.analytics.MobclickAgent

class MirrorViewModel : FragmentViewModel() {

    private val isVip = ObservableBoolean(false)


    private val clickSearch = View.OnClickListener {
        ARouter.getInstance().build("/changeface/Search")
            .withInt("type", 1)
            .navigation()
    }

    private val clickVip = View.OnClickListener {
        if(!isVip.get()){
            ARouter.getInstance().build("/changeface/Vip").navigation()

            MobclickAgent.onEvent(context.context,"rightTopToVip")
        }


    }

    /**
     * Returns the observable itself, so bindings see later changes to the flag.
     */
    fun isVip():ObservableBoolean{
        return isVip
    }

    fun getAiType(callback: (List<AiTypeBean>) -> Unit) {
        ApiFactory.service.getTypeList(1)
            .compose(RxUtils.mainSync())
            .subscribe({
                // The callback runs only for code 0. The loading dialog is stopped on every
                // outcome, including errors.
                if (it.code == 0) {
                    callback(it.data)
                }
                stopLoadingDialog()
            }, {
                stopLoadingDialog()
            })
    }


    fun getClickSearch(): View.OnClickListener {
        return clickSearch
    }

    fun getClickVip(): View.OnClickListener {
        return clickVip
    }

    override fun fragmentVmCreate() {

    }
}
