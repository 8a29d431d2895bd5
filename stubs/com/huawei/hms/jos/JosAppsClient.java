// Stand-in: Huawei game service client.
package com.huawei.hms.jos;

import android.util.Log;

public class JosAppsClient {
    /**
     * Only logs, unlike HMS, which initializes the game service.
     */
    public void init() {
        Log.d("JosAppsClient", "init");
    }
}
