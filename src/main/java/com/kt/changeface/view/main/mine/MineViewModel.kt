/*
 * Backs the profile screen with bindable state: the VIP flag, whether the works list has rows, and
 * the VIP status text. On creation it first sets the VIP flag from getIsVip(), then asks the
 * server for user info. The same VIP-text rules also run when a user-info event arrives. Works are
 * fetched one page at a time, and the page number is kept in current between calls. Each request
 * acts only on a response code of 0; errors and other codes are dropped, so callbacks don't fire
 * then.
 */
package com.kt.changeface.view.main.mine

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.changeface.base.FragmentViewModel
import com.kt.changeface.bean.MyWorksBean
import com.kt.changeface.event.EventUserInfo
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.getIsVip
import com.kt.changeface.utils.getUserId
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat

class MineViewModel : FragmentViewModel() {
    val isVip = ObservableBoolean(false)
    val isShowList = ObservableBoolean(false)
    val compile = ObservableField("编辑")
    val vipState = ObservableField("尊享全部功能·3K+模版玩不停")
    var current = 1
    val size = 10
    fun getMyWorks(isLoadMore: Boolean, callback: (MyWorksBean) -> Unit) {
        // A refresh resets to page 1, while load-more advances first, so the first load-more after
        // a refresh asks for page 2. The counter is not rolled back when a request fails.
        if (isLoadMore) current++ else current = 1
        JsonObject().run {
            addProperty("current", current)
            addProperty("size", size)
            addProperty("userId", getUserId())
            ApiFactory.service.getMyWorks(this).compose(RxUtils.mainSync()).subscribe({
                if (it.code == 0) {
                    // Only a refresh decides list visibility, so an empty later page does not hide
                    // rows already shown.
                    if (!isLoadMore)
                        isShowList.set(!it.data.records.isEmpty())
                    callback(it.data)
                }
            }) {
            }
        }
    }

    override fun fragmentVmCreate() {
        isVip.set(getIsVip())
        getUserInfo()
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo().compose(RxUtils.mainSync()).subscribe({ it ->
            if (it.code == 0) {
                it.data.run {
                    // isVip is only ever set to true here, so a non-VIP response leaves the
                    // earlier flag and text unchanged.
                    if (vipEnabled) {
                        isVip.set(true)
                        // State 1 gets the fixed permanent text. Any other state, including a null
                        // vipInfo, formats endTime as yyyy-MM-dd inside the expiry message.
                        if (vipInfo?.state == 1)
                            vipState.set("永久会员")
                        else {
                            vipState.set(
                                "会员将于${
                                    SimpleDateFormat("yyyy-MM-dd")
                                        .format(TimeUtils.string2Date(vipInfo?.endTime))
                                }到期"
                            )
                        }
                    }
                }
            }
        }) {
        }
    }

    /**
     * ids is sent as the "ids" array of the request body, and callback runs only on success.
     */
    fun delete(ids: JsonArray, callback: () -> Unit) {
        JsonObject().run {
            add("ids", ids)
            ApiFactory.service.delete(this).compose(RxUtils.mainSync()).subscribe({
                if (it.code == 0) {
                    callback()
                }
            }) {
            }
        }
    }

    fun deleteAll(callback: () -> Unit) {
        ApiFactory.service.deleteAll().compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                callback()
            }
        }) {
        }
    }


    /**
     * Applies a pushed user-info object with the same rules used for the server response in
     * getUserInfo().
     */
    fun getUserInfo(event: EventUserInfo) {
        event.userInfo.run {
            if (vipEnabled) {
                isVip.set(true)
                if (vipInfo?.state == 1)
                    vipState.set("永久会员")
                else {
                    vipState.set(
                        "会员将于${
                            SimpleDateFormat("yyyy-MM-dd")
                                .format(TimeUtils.string2Date(vipInfo?.endTime))
                        }到期"
                    )
                }
            }
        }
    }

    val clickSet = View.OnClickListener {
        ARouter.getInstance().build("/changeface/SET").navigation()
    }
    val clickVip = View.OnClickListener {
        // Nothing happens for users already marked VIP. Others open the VIP route and log a
        // "mineToVip" analytics event.
        if (!isVip.get()) {
            ARouter.getInstance().build("/changeface/Vip").navigation()
            MobclickAgent.onEvent(context.getContext(), "mineToVip")
        }

    }

}
