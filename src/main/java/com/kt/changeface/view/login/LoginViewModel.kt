/*
 * Runs a launch screen that either ends at the main page or finishes itself. On creation, an
 * emulator finishes the activity at once. Otherwise the login flag is read, a remote switch result
 * is saved under "isAppHidden", and control passes to postDelayedToLoad. A logged-in user gets a
 * splash ad with a 3-second fallback; anyone else must first accept the agreement dialog, after
 * which a device id is obtained and sent to login. A successful login or a finished ad ends in
 * toMain, and any rendered ad has its mediation manager destroyed with the view model.
 */
package com.kt.changeface.view.login

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.JsonObject
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.kt.changeface.MyApplication
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.BaseBean
import com.kt.changeface.bean.LoginBean
import com.kt.changeface.bean.UpdateBean
import com.kt.changeface.dialog.UserAgreementDialog
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.DemoHelper
import com.kt.changeface.utils.LifecycleHandler
import com.kt.changeface.utils.OSUtils
import com.kt.changeface.utils.RxUtils
import com.kt.changeface.utils.isLogin as isUserLogin
import com.kt.changeface.view.main.MainActivity
import com.lxj.xpopup.XPopup

import io.reactivex.rxjava3.functions.Consumer

import java.io.IOException

class LoginViewModel : ActivityViewModel() {
    /**
     * Set once in activityVmOnCreate from the stored login state; postDelayedToLoad reads it to
     * choose between the ad path and the agreement and login path.
     */
    val isLogin = ObservableBoolean(false)
    /**
     * Sent by login as both "deviceId" and "idfa". It starts empty, and the EMUI thread checks
     * that emptiness to decide whether to fall back to the DemoHelper path.
     */
    var oaid: String = ""
    override fun activityVmOnCreate() {
        // The emulator check runs before any network or ad work, so on an emulator nothing else in
        // this class starts.
        if (!DeviceUtils.isEmulator()) {
            isLogin.set(isUserLogin())
            showNormalPage()
            getSwitchType()
        } else {
            context.finish()
        }
    }

    /**
     * The switch result only chooses the value stored under "isAppHidden". Every branch, including
     * a nonzero code and a request error, still calls postDelayedToLoad exactly once. For example,
     * code 0 with isOn 1 stores false, while code 0 with any other isOn, a nonzero code, or an
     * error stores true.
     */
    fun getSwitchType() {
        // When sAppState is 1 the request is skipped, and the stored "isAppHidden" keeps whatever
        // value it already had.
        if (LifecycleHandler.sAppState == 1) {
            postDelayedToLoad()
        }else{
            ApiFactory.noExceptionservice.commonSwitch().compose(RxUtils.mainSync())
                .subscribe(object :
                    Consumer<BaseBean<UpdateBean>> {
                    override fun accept(t: BaseBean<UpdateBean>) {
                        if (t.code == 0) {
                            if (t.data.isOn == 1) {
                                SPUtils.getInstance().put("isAppHidden",false)
                                postDelayedToLoad()
                            } else {
                                SPUtils.getInstance().put("isAppHidden",true)
                                postDelayedToLoad()
                            }

                        } else {
                            SPUtils.getInstance().put("isAppHidden",true)
                            postDelayedToLoad()
                        }

                    }
                }, { t:Throwable ->
                    SPUtils.getInstance().put("isAppHidden",true)
                    postDelayedToLoad()}
                )
        }
    }

    fun postDelayedToLoad() {
        if (isLogin.get()) {
            loadAd()
        } else {
            userAgree()
        }
    }

    fun toMain() {
        // The router launch is skipped when a running task already has MainActivity as its base.
        // This screen is finished either way, so a later call (the ad's fallback after the ad
        // failed, say) does nothing.
        if (context.isFinishing) return
        if (!isExistMainActivity(MainActivity::class.java)) {
            ARouter.getInstance().build("/changeface/main").navigation()
        }
        context.finish()
    }

    /**
     * EMUI devices read the id on the background thread below, and other devices, or an EMUI
     * device whose HMS gives none, through the DemoHelper callback. Both store it under "oaid" and
     * then call login.
     */
    fun requestOaid(emui: Boolean = OSUtils.isEmui()) {
        if (emui) {
            getIdentifierThread.start()
        } else {
            // The helper object itself is not kept. Its callback asserts the id is non-null with
            // !! and then stores it, so login always sends that value.
            DemoHelper(context) { id ->
                oaid = id!!
                Log.e("getOaid", "oaid: $id")
                SPUtils.getInstance().put("oaid", id)
                login()
            }
        }
    }

    /**
     * Built once per view model and started by requestOaid on EMUI devices. It runs off the main
     * thread, so the fallback to requestOaid(false) is posted back through runOnUiThread.
     */
    private val getIdentifierThread: Thread = object : Thread() {
        override fun run() {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // When no info comes back, or an IOException is caught, the id is read as on other
                // devices.
                if (adInfo != null) {
                    oaid = adInfo!!.id
                    Log.e("getEmuiOaid", "oaid: $oaid")
                    SPUtils.getInstance().put("oaid", oaid)
                    Log.i(
                        TAG, "getAdvertisingIdInfo id=" + adInfo!!.id + ", isLimitAdTrackingEnabled="
                                + adInfo!!.isLimitAdTrackingEnabled
                    )
                    login()
                }
            } catch (e: IOException) {
                Log.i(TAG, "getAdvertisingIdInfo Exception: $e")
            }
            // This check also runs after a successful read. Because oaid is then non-empty, the
            // fallback is skipped and login is not called a second time.
            if (oaid.isEmpty()) context.runOnUiThread { requestOaid(false) }
        }
    }

    /**
     * Agreement is remembered by whether the "isUserAgree" key exists, not by its value; once the
     * key is present, the dialog is skipped and requestOaid runs directly.
     */
    private fun userAgree() {
        if (!SPUtils.getInstance().contains("isUserAgree")) {
            // Back presses and outside touches are both disabled, so the dialog closes only
            // through its refuse or confirm buttons.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(UserAgreementDialog(context, object : UserAgreementDialog.OnDialogClickListener {
                    override fun onRefuse() {
                        context.finish()
                    }

                    override fun onConfirm() {
                        // The application's init runs here, after consent is given and ahead of
                        // the id request and login.
                        MyApplication.getInstance().init()
                        SPUtils.getInstance().put("isUserAgree", true)
                        requestOaid()
                    }
                }))
                .show()
        } else {
            requestOaid()
        }
    }

    /**
     * On code 0 the token, nickname and user id are stored and toMain runs. On any other code the
     * server message is shown and the screen stays. On an error a network message is shown. The
     * loading dialog is closed in all three cases.
     */
    fun login() {
        showLoadingDialog()
        val obj = JsonObject()
        obj.addProperty("deviceId", oaid)
        obj.addProperty("idfa", oaid)
        // Build.VERSION.RELEASE "14" gives "Android14", with no space between the two parts.
        obj.addProperty("ua", "Android" + Build.VERSION.RELEASE)
        ApiFactory.service.login(obj)
            .compose(RxUtils.mainSync())
            .subscribe(object :
                Consumer<BaseBean<LoginBean>> {
                override fun accept(t: BaseBean<LoginBean>) {
                    if (t.code == 0) {
                        SPUtils.getInstance().put("token", t.data.token)
                        SPUtils.getInstance().put("nickName", t.data.nickName)
                        SPUtils.getInstance().put("userid", t.data.id)
                        toMain()
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    stopLoadingDialog()
                }
            }, { t:Throwable ->
                ToastUtils.showShort("网络错误，请重试")
                stopLoadingDialog()
            })
    }

    /**
     * Set true only by onSplashAdShow. The 3-second check in loadAd reads it to decide whether to
     * leave without an ad.
     */
    var isSplashAdShow = false
    private fun loadAd() {
        // Reset on each call so a flag left from an earlier ad cannot suppress the fallback.
        isSplashAdShow = false
        // Fall through to the main page if no splash ad has been shown within 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isSplashAdShow) {
                toMain()
                Log.e(TAG, "toMainNoAd")
            }
        }, 3000)
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        //广告位ID:adUnitId,该参数为必传参数
        mTTAdNative.loadSplashAd(AdSlot.Builder()
            .setCodeId("102708903")
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .build(), object : TTAdNative.CSJSplashAdListener {
            // The show and close listener is attached only after rendering succeeds. Posting the
            // ad to mSplashAd makes it visible to observers and to activityVmOnDestroy.
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                Log.d(TAG, "splash render success")
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        isSplashAdShow = true
                    }

                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {

                    }

                    // The close reason in i is not read, so every way of closing leads to the main
                    // page.
                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, i: Int) {
                        toMain()
                    }

                })
                mSplashAd.value = csjSplashAd
            }

            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {

            }


            // Load and render failures go straight to toMain instead of waiting for the 3-second
            // check.
            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                toMain()
            }

            override fun onSplashRenderFail(
                csjSplashAd: CSJSplashAd,
                csjAdError: CSJAdError
            ) {
                toMain()
            }

        }, 3500)

    }


    val mSplashAd:MutableLiveData<CSJSplashAd> = MutableLiveData<CSJSplashAd>()
    /**
     * Only the mediation manager of the last posted ad is destroyed. When no ad rendered, the
     * value is null and nothing is done.
     */
    override fun activityVmOnDestroy() {
        super.activityVmOnDestroy()
        if(mSplashAd.value!=null){
            if(mSplashAd.value?.mediationManager!=null){
                mSplashAd.value?.mediationManager?.destroy()
                }
            }

    }


    /**
     * Resolves the component for the given class and scans up to 10 running tasks for one whose
     * base activity matches it. It returns false when the class resolves to no component or when
     * no scanned task matches.
     */
    private fun isExistMainActivity(activity: Class<*>): Boolean {
        val intent = Intent(context, activity)
        val cmpName = intent.resolveActivity(context.packageManager)
        var flag = false
        if (cmpName != null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Since Android 5.0 this list holds only the caller's own tasks, which is enough to
            // find this app's MainActivity.
            val taskInfoList = am.getRunningTasks(10)
            for (taskInfo in taskInfoList) {
                if (taskInfo.baseActivity == cmpName) {
                    flag = true
                    break
                }
            }
        }
        return flag
    }
}
