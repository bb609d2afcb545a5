// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad load/render error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
