// Stand-in: Huawei game float window: logged.
package com.huawei.hms.jos.games;

import android.util.Log;

public class BuoyClient {
    /**
     * Only logs; HMS shows a float window.
     */
    public void showFloatWindow() {
        Log.d("BuoyClient", "showFloatWindow");
    }

    public void hideFloatWindow() {
        Log.d("BuoyClient", "hideFloatWindow");
    }
}
