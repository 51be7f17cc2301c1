// Stand-in for the ByteDance/Pangle ad SDK (not served): only what the app calls; every load answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Never handed out: every full-screen video load answers "no ad". */
public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
