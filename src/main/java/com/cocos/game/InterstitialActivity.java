/*
 * Shows an interstitial ad. Each openInsert builds a fresh ad on the UI thread, starts loading it
 * and shows it from the load callback.
 */
package com.cocos.game;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

public class InterstitialActivity {
    public static void openInsert() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final InterstitialAd interstitialAd = new InterstitialAd(AppActivity.activity);
                interstitialAd.setAdId(Constants.interstitialId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only a successful load reaches this point; a failed load shows nothing,
                        // because no other callback is overridden.
                        interstitialAd.show(AppActivity.activity);
                    }
                });
                interstitialAd.loadAd(new AdParam.Builder().build());
            }
        });
    }
}
