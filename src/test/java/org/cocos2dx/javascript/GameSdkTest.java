/*
 * Robolectric tests of the game SDK hooks: start-up init and offline sign-in, payment results, and
 * that exitGame always ends the process.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logged;
import static org.cocos2dx.javascript.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    @Test
    public void startInitialisesAndSignsIn() {
        start();
        // Runs the posted sign-in toast so it can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("初始化成功"));
        assertTrue(ShadowToast.showedToast("离线登录成功"));
    }

    @Test
    public void payAnswersUnpaidUnlessTheTestSetsPaid() {
        start();
        // UCGameSdk reports unpaid unless setNextPayPaid(true) was called first, and the app logs
        // that as pay exit.
        AppActivity.app.doPay();
        assertEquals(1, logged("pay exit"));
        assertEquals(0, logged("pay succ"));

        UCGameSdk.defaultSdk().setNextPayPaid(true);
        AppActivity.app.doPay();
        assertEquals(1, logged("pay succ"));
        assertEquals(1, logged("callback data = cp_order_id=2016000"));
        // The order text appears in two log lines, one of which is the callback data.
        assertEquals(2, logged("&order_amount=0.1"));

        // The paid flag covers one payment only, so the next payment is unpaid again.
        AppActivity.app.doPay();
        assertEquals(2, logged("pay exit"));
    }

    @Test
    public void exitGameEndsTheProcessOnTheExitEvent() {
        start();
        AppActivity.exitGame();
        assertEquals(1, logged("ON_EXIT_SUCC"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitGameEndsTheProcessWhenTheSdkThrows() {
        start();
        // Without an activity the SDK exit call throws, yet exitGame still kills the process.
        AppActivity.mAppActivity = null;
        AppActivity.exitGame();
        assertEquals(0, logged("ON_EXIT_SUCC"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
