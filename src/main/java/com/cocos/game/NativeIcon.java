/*
 * Shows one native ad view at a pixel position given by the caller, replacing any earlier one.
 * Loading, layout and removal are shared with NativeInsertActivity, but this class tracks its own
 * view.
 */
package com.cocos.game;

import android.view.Gravity;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

public class NativeIcon {
    private static NativeView iconView;

    public static void openNative(final int x, final int y) {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NativeInsertActivity.load(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The previous view is removed only after a new ad has loaded, so a failed
                        // load leaves the old one showing.
                        destroyAd();
                        iconView = NativeInsertActivity.show(nativeAd, Gravity.NO_GRAVITY);
                        // NO_GRAVITY places the view at the top left, so x and y are pixel offsets
                        // from there.
                        iconView.setX(x);
                        iconView.setY(y);
                    }
                });
            }
        });
    }

    public static void destroyAd() {
        NativeInsertActivity.remove(iconView);
        iconView = null;
    }
}
