// Stand-in for the MSA OAID SDK (com.bun.miitmdid): calls the listener back once, at once, with a
// stable id for the device (from ANDROID_ID, else a hash of Build.FINGERPRINT).
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(Build.FINGERPRINT);
        }
        String oaid = UUID.nameUUIDFromBytes(("oaid:" + seed).getBytes(StandardCharsets.UTF_8)).toString();
        listener.OnSupport(true, () -> oaid);
        return 0;
    }
}
