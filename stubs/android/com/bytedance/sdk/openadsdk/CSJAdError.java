// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad load/render error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
