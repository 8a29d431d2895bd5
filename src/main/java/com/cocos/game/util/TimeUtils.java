/*
 * Repeats NativeInsertActivity.openNative on the main thread every Constants.adShowTime seconds,
 * with the first run one period after startTimer. pauseTimer cancels the pending run.
 */
package com.cocos.game.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cocos.game.Constants;
import com.cocos.game.NativeInsertActivity;

public class TimeUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    public void startTimer(Activity activity) {
        task = new Runnable() {
            @Override
            public void run() {
                NativeInsertActivity.openNative();
                // The task reschedules itself and reads adShowTime each time, so a changed value
                // applies from the next period.
                handler.postDelayed(this, Constants.adShowTime * 1000L);
            }
        };
        handler.postDelayed(task, Constants.adShowTime * 1000L);
    }

    public void pauseTimer() {
        handler.removeCallbacks(task);
    }
}
