// Stand-in for the ByteDance/Pangle ad SDK (not served): only what the app calls; every load answers "no ad".
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS,
        CUSTOMIZE_SCENES
    }
}
