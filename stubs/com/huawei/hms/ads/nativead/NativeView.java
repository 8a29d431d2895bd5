// Stand-in: Huawei native ad view: draws nothing of its own.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    public NativeView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad, unlike HMS, which shows it in this view.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
