/*
 * Builds one banner view in Init, which must run first, then docks it at the bottom of the
 * activity content and loads an ad on each openBanner. destroyAd detaches the view on the UI
 * thread but keeps it for reuse.
 */
package com.cocos.game;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerView;

public class BannerActivity {
    private static BannerView bannerView;

    public static void Init() {
        bannerView = new BannerView(AppActivity.activity);
        bannerView.setAdId(Constants.bannerId);
    }

    public static void openBanner() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is added only once, because adding a view that already has a parent
                // throws, so later calls just reload the ad.
                if (bannerView.getParent() == null) {
                    AppActivity.activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                bannerView.loadAd(new AdParam.Builder().build());
            }
        });
    }

    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NativeInsertActivity.remove(bannerView);
            }
        });
    }
}
