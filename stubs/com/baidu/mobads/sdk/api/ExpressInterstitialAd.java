// Stand-in for the Baidu ad SDK (not served): only what the app calls; every load answers "no ad".
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener mListener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        mListener = listener;
    }

    public void setDialogFrame(boolean useDialogFrame) {
    }

    public void load() {
        if (mListener != null) {
            mListener.onNoAd(-1, "no ad");
        }
    }

    public String getECPMLevel() {
        return "";
    }

    public void show(Activity activity) {
    }
}
