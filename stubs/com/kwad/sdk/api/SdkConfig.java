// Stand-in for the Kuaishou ad SDK (not served): only what the app calls; every load answers "no ad".
package com.kwad.sdk.api;

public class SdkConfig {
    final KsInitCallback initCallback;

    SdkConfig(KsInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public static class Builder {
        private KsInitCallback mInitCallback;

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder nightThemeStyleAssetsFileName(String fileName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            mInitCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(mInitCallback);
        }
    }
}
