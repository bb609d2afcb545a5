/*
 * Holds the main screen's tab fragments and the startup network work. switchPages keeps one
 * fragment visible in a shared container by adding fragments on first use and hiding all others.
 * On start it shows the default page, fetches user info, which stores VIP flags, broadcasts them
 * and may open the VIP page, and asks the server for an update. A full-screen ad is created only
 * when the user is not VIP at that moment.
 */
package com.kt.changeface.view.main

import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.R
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.event.EventUserInfo
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.getIsVip
import com.kt.changeface.utils.longVip
import com.kt.changeface.utils.setVip
import com.kt.changeface.view.main.mine.MineFragment
import com.kt.changeface.view.main.mirror.MirrorFragment
import com.kt.changeface.view.main.video.VideoFragment
import com.kt.changeface.view.update.UpdateActivity
import com.kt.changeface.widget.ad.FullAd

import org.greenrobot.eventbus.EventBus

class MainViewModel : ActivityViewModel() {
    /**
     * Stays null for users who were VIP at creation, so callers must null-check it.
     */
    var fullAd: FullAd ?= null

    private val mirrorFragment by lazy { MirrorFragment() }
    private val videoFragment by lazy { VideoFragment() }
    val mineFragment by lazy { MineFragment() }

    /**
     * Fragments already added to the container, in the order they were first shown; switchPages
     * hides every entry except the target.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun activityVmOnCreate() {
        showNormalPage()
        getUserInfo()
        updateApp()
        if(!getIsVip()){
            fullAd = FullAd(context)
        }
    }


    //切换Fragment
    fun switchPages(type: String) {
        // Unknown titles fall back to the first page, so a bad key still shows something.
        val changeFragment = when (type) {
            "写真" -> {
                mirrorFragment
            }
            "视频" -> {
                videoFragment
            }

            "我的" -> {
                mineFragment
            }

            else -> {
                mirrorFragment
            }
        }
        // Adds each fragment to the container once and remembers it, so later switches only hide
        // and show.
        if (!changeFragment.isAdded) {
            context.supportFragmentManager
                .beginTransaction()
                .add(R.id.container_fl, changeFragment)
                .commitAllowingStateLoss()
            fragmentList.add(changeFragment)
        }
        // Hides the other fragments in separate transactions, then shows the target.
        for (fragment in fragmentList) {
            if (fragment != changeFragment) {
                context.supportFragmentManager.beginTransaction().hide(fragment)
                    .commitAllowingStateLoss()
            }
        }
        context.supportFragmentManager.beginTransaction().show(changeFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Server errors are ignored, and non-zero codes change nothing.
     */
    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    setVip(it.data.vipEnabled)
                    // Only a state of 1 counts as long-term VIP; a missing vipInfo gives false.
                    longVip = it.data.vipInfo?.state == 1
                    EventBus.getDefault().post(EventUserInfo(it.data))
                    // Non-VIP users are sent to the VIP page on every successful fetch, including
                    // the one triggered by the VIP-success event.
                    if(!it.data.vipEnabled){
                        ARouter.getInstance().build("/changeface/Vip")
                            .withBoolean("isMain",true)
                            .navigation()
                    }

                }
            }, {
            })
    }

    /**
     * A zero code opens UpdateActivity with the URL, notes and version; other codes and failures
     * are dropped silently.
     */
    fun updateApp() {
        ApiFactory.noExceptionservice.getUpdateVersion()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val intent = Intent(context, UpdateActivity::class.java)
                    intent.putExtra("url", it.data.url)
                    intent.putExtra("comment", it.data.comment)
                    intent.putExtra("versionName", it.data.version)
                    context.startActivity(intent)
                }
            }, {

            })
    }
}
