// Stand-in for the Tencent (GDT) ad SDK (not served): only what the app calls; every load answers "no ad".
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
