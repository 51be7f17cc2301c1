// Stand-in for the Tencent (GDT) ad SDK (not served): only what the app calls; every load answers "no ad".
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    /** Nothing to start: the stand-in has no service behind it. */
    public static void init(Context context, String appId) {
    }
}
