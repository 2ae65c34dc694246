/*
 * Helpers shared by the Robolectric tests: starting AppActivity, counting log lines, polling for
 * background results and setting the app's clock.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

final class TestSupport {
    static AppActivity start() {
        // setup() drives create, start, post-create, resume and visible before the activity is
        // returned.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** How many of the app's log lines contain the text. */
    static long logged(String text) {
        // Counts every log line since the test began, since Robolectric clears the log between
        // tests.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(text)).count();
    }

    /** Runs the main looper until the condition holds, while worker threads (backend calls, timer) go on. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 tries, 10 ms apart, give roughly five seconds before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    /** Moves the app's clock forward to that local time. */
    static void setClock(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, and month - 1 maps months 1 to 12 onto
        // Calendar's 0-based months.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        SystemClock.setCurrentTimeMillis(calendar.getTimeInMillis());
    }
}
