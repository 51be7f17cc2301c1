// Stand-in for the Baidu ad SDK (not served): only what the app calls; every load answers "no ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {

    /** Nothing to start: the stand-in has no service behind it. */
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
