// Stand-in: Huawei native ad loader: loads succeed at once.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private String adId;
    private NativeAd.NativeAdLoadedListener listener;

    public void loadAd(AdParam param) {
        // Reports a fake ad at once, on the calling thread, while the real loader fetches one
        // asynchronously and can fail.
        listener.onNativeAdLoaded(new NativeAd("广告 " + adId));
    }

    public static class Builder {
        private final NativeAdLoader loader = new NativeAdLoader();

        public Builder(Context context, String adId) {
            loader.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loader.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return loader;
        }
    }
}
