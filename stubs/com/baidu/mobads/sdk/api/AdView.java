// Stand-in for the Baidu ad SDK (not served): only what the app calls; every load answers "no ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner view: once attached to a window it reports "no ad" to its listener. */
public class AdView extends FrameLayout {
    private AdViewListener mListener;

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public void setAppSid(String appSid) {
    }

    public void setListener(AdViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mListener != null) {
            mListener.onAdFailed("no ad");
        }
    }
}
