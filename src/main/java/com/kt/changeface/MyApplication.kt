package com.kt.changeface

import android.app.Application
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kt.changeface.utils.LifecycleHandler
import com.umeng.commonsdk.UMConfigure

/**
 * ARouter starts with the process, since the launch screen's agreement links navigate through it.
 * The SDKs (Umeng, Pangle) start in init(): on first launch once the user accepts the agreement
 * (LoginViewModel), on later launches here in onCreate, as the agreement is stored under "isUserAgree".
 */
class MyApplication : Application() {

    private var isInit = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        registerActivityLifecycleCallbacks(LifecycleHandler())
        ARouter.init(this)
        if (SPUtils.getInstance().contains("isUserAgree")) {
            init()
        }
    }

    /**
     * Runs once; a second call does nothing.
     */
    fun init() {
        if (isInit) return
        isInit = true
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "")
        TTAdSdk.init(
            this,
            TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").appName("映月相机").build(),
            object : TTAdSdk.InitCallback {
                override fun success() {
                    Log.d(TAG, "TTAdSdk init success")
                }

                override fun fail(code: Int, msg: String?) {
                    Log.e(TAG, "TTAdSdk init fail: $code $msg")
                }
            })
    }

    companion object {
        private const val TAG = "MyApplication"

        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
