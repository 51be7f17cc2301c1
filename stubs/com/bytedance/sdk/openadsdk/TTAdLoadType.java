// Stand-in for the ByteDance/Pangle ad SDK (not served): only what the app calls; every load answers "no ad".
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
