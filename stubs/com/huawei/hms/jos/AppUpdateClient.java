// Stand-in: Huawei app update: finds no update; logs the dialog it would show.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        callBack.onUpdateInfo(new Intent().putExtra("status", 3));
    }

    /**
     * Only logs, unlike HMS, which shows an update dialog.
     */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean force) {
        Log.d("AppUpdateClient", "update dialog: " + info + ", force " + force);
    }
}
