// Stand-in for the Baidu ad SDK (not served): only what the app calls; every load answers "no ad".
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdFailed(int error, String message);

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onNoAd(int error, String message);

    void onAdClose();

    void onAdClick();

    void onADExposed();

    void onADExposureFailed();

    void onLpClosed();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
