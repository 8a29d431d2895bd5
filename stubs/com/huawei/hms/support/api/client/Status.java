// Stand-in: Huawei status, which starts the screen it carries.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class Status {
    private final Intent intent;

    public Status(Intent intent) {
        this.intent = intent;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(intent, requestCode);
    }
}
