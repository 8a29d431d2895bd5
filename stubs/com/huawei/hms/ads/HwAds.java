// Stand-in: Huawei Ads Kit entry point.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;

public class HwAds {
    public static void init(Context context) {
        Log.d("HwAds", "init");
    }
}
