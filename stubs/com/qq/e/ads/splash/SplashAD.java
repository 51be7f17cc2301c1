// Stand-in for the Tencent (GDT) ad SDK (not served): only what the app calls; every load answers "no ad".
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADZoomOutListener mListener;

    public SplashAD(Context context, String posId, SplashADZoomOutListener listener, int fetchDelay) {
        mListener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        mListener.onNoAD(new AdError(-1, "no ad"));
    }
}
