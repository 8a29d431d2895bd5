// Stand-in: Huawei reward ad: loads at once; showing rewards, then closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        loaded = true;
        listener.onRewardedLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Grants the reward and closes at once without showing any ad screen, unlike the real reward
     * ad.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        Log.d("RewardAd", "reward ad shown: " + adId);
        loaded = false;
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
