// Stand-in: Huawei native ad: only a title.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    private final String title;

    public NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
