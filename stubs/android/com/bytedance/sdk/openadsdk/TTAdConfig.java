// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the SDK's init settings, which the
// stand-in init does not need.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
