// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): describes the ad to request. The
// stand-in loaders never have an ad, so nothing reads it.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private AdSlot() {
    }

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
