// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): init always succeeds, and the ad
// loaders it hands out never have an ad (the error is posted to the main thread).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** Pangle's "no ad" error code. */
    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    private static final TTAdManager AD_MANAGER = context -> new TTAdNative() {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            mainHandler.post(() -> listener.onSplashLoadFail(new CSJAdError()));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            mainHandler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
