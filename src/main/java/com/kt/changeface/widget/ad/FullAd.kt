package com.kt.changeface.widget.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Pangle full-screen video ad: showAd loads one and shows it over the activity once it has
 * loaded. When no ad is delivered nothing is shown.
 */
class FullAd(private val activity: Activity) {
    private val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    fun showAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(CODE_ID)
            .build()
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                ad.showFullScreenVideoAd(activity)
            }
        })
    }

    companion object {
        /** Pangle code id of the full-screen slot (placeholder, like the WeChat app id). */
        private const val CODE_ID = "YOUR_FULL_AD_CODE_ID"
    }
}
