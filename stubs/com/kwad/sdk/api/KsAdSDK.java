// Stand-in for the Kuaishou ad SDK (not served): only what the app calls; every load answers "no ad".
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    /** Init always completes: the config's init callback, if any, hears onSuccess at once. */
    public static void init(Context context, SdkConfig config) {
        if (config != null && config.initCallback != null) {
            config.initCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
