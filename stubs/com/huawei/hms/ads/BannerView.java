// Stand-in: Huawei banner view: loads at once, draws nothing of its own.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        setTag(adId);
    }

    public void loadAd(AdParam param) {
        Log.d("BannerView", "banner loaded: " + getTag());
    }
}
