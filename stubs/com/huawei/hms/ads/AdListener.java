// Stand-in: Huawei ad listener.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
