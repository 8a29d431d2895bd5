// Stand-in: Huawei pay screen result, read from its result intent.
package com.huawei.hms.iap.entity;

import android.content.Intent;

public class PurchaseResultInfo {
    private final Intent data;

    public PurchaseResultInfo(Intent data) {
        this.data = data;
    }

    public int getReturnCode() {
        return data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_CANCEL);
    }

    public String getInAppPurchaseData() {
        return data.getStringExtra("inAppPurchaseData");
    }

    public String getInAppDataSignature() {
        return data.getStringExtra("inAppDataSignature");
    }
}
