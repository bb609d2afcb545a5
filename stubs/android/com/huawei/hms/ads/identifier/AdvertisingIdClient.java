// Stand-in for Huawei's ads identifier SDK (com.huawei.hms.ads.identifier): on a Huawei/Honor
// device it returns a stable id for the device (from ANDROID_ID, else the build fields); elsewhere
// HMS core is not available.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("HUAWEI") && !manufacturer.equalsIgnoreCase("HONOR")) {
            throw new IOException("HMS core not available");
        }
        String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(seed)) {
            seed = Build.FINGERPRINT + "/" + Build.MODEL + "/" + Build.BRAND;
        }
        // The SDK reads the OAID and the ad-tracking limit from HMS Core, while here the id is a
        // name-based UUID of the seed and the limit is always false.
        String id = UUID.nameUUIDFromBytes(("hms-oaid:" + seed).getBytes(StandardCharsets.UTF_8)).toString();
        return new Info(id, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
