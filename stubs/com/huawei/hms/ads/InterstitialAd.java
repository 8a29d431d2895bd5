// Stand-in: Huawei interstitial ad: loads at once; showing is logged.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads instantly here; the real ad loads over the network.
     */
    public void loadAd(AdParam param) {
        listener.onAdLoaded();
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "interstitial shown");
    }
}
