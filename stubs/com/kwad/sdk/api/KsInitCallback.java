// Stand-in for the Kuaishou ad SDK (not served): only what the app calls; every load answers "no ad".
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
