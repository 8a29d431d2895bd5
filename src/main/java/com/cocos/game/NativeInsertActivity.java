/*
 * Loads native ads and shows each as a white panel with the ad title and a close button, laid over
 * the activity content. openNative shows one centred ad at most once per Constants.cd seconds and
 * replaces the previous ad. load, show and remove are also used by NativeIcon, which positions and
 * tracks its own view.
 */
package com.cocos.game;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

public class NativeInsertActivity {
    /**
     * Wall-clock milliseconds of the last openNative that passed the cooldown. It starts at 0, so
     * the first call passes the check.
     */
    private static long lLastShowTime;
    /**
     * The centred ad view from openNative, or null. NativeIcon's view is kept separately.
     */
    private static View adView;

    public static void Init() {
        HwAds.init(AppActivity.activity);
    }

    public static void openNative() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The time is stamped when the load starts, not when an ad shows, so a failed load
                // still blocks calls. For example, with cd 30, calls at 0 s and 20 s start one
                // load, and a call at 31 s starts another.
                if (System.currentTimeMillis() - lLastShowTime < Constants.cd * 1000L) return;
                lLastShowTime = System.currentTimeMillis();
                load(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Replaces an earlier centred ad only once the new one has loaded.
                        destroyAd();
                        adView = show(nativeAd, Gravity.CENTER);
                    }
                });
            }
        });
    }

    /**
     * Each call builds a new loader for Constants.nativeId, and the listener runs once an ad has
     * loaded.
     */
    static void load(NativeAd.NativeAdLoadedListener listener) {
        new NativeAdLoader.Builder(AppActivity.activity, Constants.nativeId)
                .setNativeAdLoadedListener(listener)
                .build()
                .loadAd(new AdParam.Builder().build());
    }

    /**
     * Touches views, so it belongs on the UI thread. The panel puts the title above a button that
     * removes this same view. The view is added at wrap-content size with the given gravity and
     * returned, so the caller can track it and later remove it.
     */
    static NativeView show(NativeAd nativeAd, int gravity) {
        LinearLayout panel = new LinearLayout(AppActivity.activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(AppActivity.activity);
        title.setTextColor(Color.BLACK);
        title.setText(nativeAd.getTitle());
        panel.addView(title);
        final NativeView nativeView = new NativeView(AppActivity.activity);
        Button close = new Button(AppActivity.activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only detaches the view; the static field that tracked it keeps pointing
                // to it until the next destroyAd.
                remove(nativeView);
            }
        });
        panel.addView(close);
        nativeView.addView(panel);
        nativeView.setNativeAd(nativeAd);
        AppActivity.activity.addContentView(nativeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return nativeView;
    }

    /**
     * Does nothing for null or an already detached view, so a second removal has no effect.
     */
    static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void destroyAd() {
        remove(adView);
        adView = null;
    }
}
