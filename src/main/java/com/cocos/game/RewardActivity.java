/*
 * Keeps one rewarded video ad and loads a fresh one whenever the last ad is closed or is not ready
 * when asked. openVideo shows the ad on the UI thread. Once the reward is earned, success calls
 * window.videoCallback() in the game script on the game thread.
 */
package com.cocos.game;

import com.cocos.game.util.DebugUtil;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public class RewardActivity {
    private static RewardAd rewardAd;

    public static void loadRewardAd() {
        rewardAd = new RewardAd(AppActivity.activity, Constants.rewardId);
        // The load listener overrides nothing, so load results go unreported; openVideo checks
        // isLoaded instead.
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
        });
    }

    public static void openVideo() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the ad is not ready, the user gets a toast and a new load starts, so a
                // later tap may work. This tap gives no reward.
                if (rewardAd == null || !rewardAd.isLoaded()) {
                    DebugUtil.toast(AppActivity.activity, "视频加载中,请稍后重试");
                    loadRewardAd();
                    return;
                }
                rewardAd.show(AppActivity.activity, new RewardAdStatusListener() {
                    @Override
                    public void onRewarded(Reward reward) {
                        success();
                    }

                    @Override
                    public void onRewardAdClosed() {
                        loadRewardAd();
                    }
                });
            }
        });
    }

    public static void success() {
        CocosHelper.runOnGameThread(new Runnable() {
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.videoCallback();");
            }
        });
    }
}
