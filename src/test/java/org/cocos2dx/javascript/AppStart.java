/*
 * Has no assertions, so a run passes unless start-up throws; what the app shows goes to stdout.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): Robolectric is the Android host. It starts the backend stand-in, points the
 * backend setting at it, sets the clock to now, sends the app's log and its toasts to stdout and
 * starts AppActivity.
 * Run by name only: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Constants.BackendUrl = BackendServer.start();
        // Without this, the app's clock reads Robolectric's fixed start time rather than today.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        Robolectric.buildActivity(AppActivity.class).setup();
        // Runs the tasks posted during start-up, such as toasts, before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
