// Stand-in: Huawei reward ad status listener.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewarded(Reward reward) {
    }

    public void onRewardAdClosed() {
    }
}
