// Stand-in for the Kuaishou ad SDK (not served): only what the app calls; every load answers "no ad".
package com.kwad.sdk.api;

import android.app.Activity;

/** Never handed out: every reward video load answers "no ad". */
public interface KsRewardVideoAd {
    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int currentStep, int totalStep);
    }
}
