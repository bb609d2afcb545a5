// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a splash ad's mediation manager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
