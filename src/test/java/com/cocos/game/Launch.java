/*
 * Starts AppActivity as a launch would and prints each view directly under the window content,
 * with Robolectric logs streamed to standard output as well. It asserts nothing.
 */
package com.cocos.game;

import android.os.SystemClock;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: AppActivity as the launcher starts it, then what its window holds.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // Sets the simulated wall clock to the host's current time before the activity reads it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("window holds: " + content.getChildAt(i));
        }
    }
}
