/*
 * Robolectric tests of the real-name certification flow. They cover the form's field checks, the
 * backend call made off the main thread and what is stored in preferences. They also check which
 * dialog or process exit follows for adults and minors at chosen clock times. Clicks run the main
 * looper at once, and outcomes that wait on the backend are polled with waitUntil.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.setClock;
import static org.cocos2dx.javascript.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * Both IDs pass Utils.checkIDCard, and the minor's stored birthday, checked below, comes from
     * its digits.
     */
    private static final String ADULT_ID = "110101199003071233";
    private static final String MINOR_ID = "110101201205014560";
    /**
     * Started once and kept for every later test in the JVM, because the field is static.
     */
    private static String backend;

    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        if (backend == null) {
            backend = BackendServer.start();
        }
        // Set again before each test, because one test points the URL at a closed port.
        Constants.BackendUrl = backend;
        activity = TestSupport.start();
    }

    private void click(View dialog, String id) {
        // Buttons are found by resource name, so the layouts must keep these ids.
        dialog.findViewById(Constants.getResourceId(activity, id, "id")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm(String name, String idNumber) {
        AppActivity.userName.setText(name);
        AppActivity.userIDCardNumber.setText(idNumber);
        click(AppActivity.mCertificationView, "view_ad_click");
    }

    private static void waitVisible(View view) throws InterruptedException {
        waitUntil(() -> view.getVisibility() == View.VISIBLE);
    }

    @Test
    public void adultIsCheckedByTheBackendAndStored() throws Exception {
        setClock(2026, 12, 14, 10, 0);
        AppActivity.showCertificationView();
        assertEquals(View.VISIBLE, AppActivity.mCertificationView.getVisibility());

        confirm("Tom", ADULT_ID);
        assertEquals("姓名输入有误，请重新输入！", ShadowToast.getTextOfLatestToast());
        // The last digit is one off from the valid check character, so the ID is rejected locally
        // and the form stays open.
        confirm("张三", "110101199003071234");
        assertEquals("身份证号输入有误，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, AppActivity.mCertificationView.getVisibility());

        confirm("张三", ADULT_ID);
        waitUntil(() -> ShadowToast.showedToast("实名认证成功!"));
        assertEquals(View.INVISIBLE, AppActivity.mCertificationView.getVisibility());
        // Success clears canShowCer and records creisAdult, which is why the later
        // showCertificationView call shows nothing.
        assertFalse(AppActivity.preferences.getBoolean("canShowCer", true));
        assertTrue(AppActivity.preferences.getBoolean("creisAdult", false));

        AppActivity.showCertificationView();
        assertEquals(View.INVISIBLE, AppActivity.mCertificationView.getVisibility());
        assertEquals(View.INVISIBLE, AppActivity.adultDialog.getVisibility());
    }

    @Test
    public void backendDownFailsCertificationAndBlocksPlay() throws Exception {
        // Nothing listens on port 1, so the request fails.
        Constants.BackendUrl = "http://127.0.0.1:1";
        setClock(2026, 12, 14, 10, 0);
        AppActivity.showCertificationView();
        confirm("张三", ADULT_ID);
        waitUntil(() -> ShadowToast.showedToast("认证失败"));
        assertEquals(View.VISIBLE, AppActivity.mCertificationView.getVisibility());
        assertTrue(AppActivity.preferences.getBoolean("canShowCer", true));

        // Even with the backend down, a minor's attempt still hides the form and shows the minors'
        // dialog.
        setClock(2026, 12, 18, 20, 10);
        confirm("李四", MINOR_ID);
        waitVisible(AppActivity.adultDialog);
        assertEquals(View.INVISIBLE, AppActivity.mCertificationView.getVisibility());
    }

    @Test
    public void minorOutsidePlayTimeGetsTheMinorsDialog() throws Exception {
        setClock(2026, 12, 14, 10, 0);
        AppActivity.showCertificationView();
        confirm("李四", MINOR_ID);
        waitVisible(AppActivity.adultDialog);
        assertEquals(View.INVISIBLE, AppActivity.mCertificationView.getVisibility());
        // The stored birthday is the ID's date of birth in year-month-day form.
        assertEquals("2012-05-01", AppActivity.preferences.getString("birthday", ""));

        click(AppActivity.adultDialog, "reCer");
        assertEquals(View.VISIBLE, AppActivity.mCertificationView.getVisibility());
        assertEquals(View.INVISIBLE, AppActivity.adultDialog.getVisibility());

        // Closing a reopened form goes back to the minors' dialog instead of exiting.
        click(AppActivity.mCertificationView, "view_ad_close");
        assertEquals(View.VISIBLE, AppActivity.adultDialog.getVisibility());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        click(AppActivity.adultDialog, "view_ad_click");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void closingTheFirstCertificationExits() {
        AppActivity.showCertificationView();
        // With no certification yet, closing the form ends the process.
        click(AppActivity.mCertificationView, "view_ad_close");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void minorInPlayTimeIsCertifiedAndTimed() throws Exception {
        // 20:55 is inside the play hour, so tips2055Dialog is the dialog that appears.
        setClock(2026, 12, 18, 20, 55);
        AppActivity.showCertificationView();
        confirm("李四", MINOR_ID);
        waitVisible(AppActivity.tips2055Dialog);
        assertEquals(View.INVISIBLE, AppActivity.mCertificationView.getVisibility());
        assertFalse(AppActivity.preferences.getBoolean("canShowCer", true));
        assertFalse(AppActivity.preferences.getBoolean("creisAdult", true));

        click(AppActivity.tips2055Dialog, "view_ad_click");
        assertEquals(View.INVISIBLE, AppActivity.tips2055Dialog.getVisibility());

        // Moving the clock to 21:00 and starting the time check shows tips2100Dialog, and its
        // confirm button exits.
        setClock(2026, 12, 18, 21, 0);
        AppActivity.startCheckTime();
        waitVisible(AppActivity.tips2100Dialog);
        click(AppActivity.tips2100Dialog, "view_ad_click");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void certifiedMinorComingBackOnASchoolDayIsRefusedByTheBackend() throws Exception {
        // Seeds the preferences that a certified minor leaves behind, so showCertificationView
        // skips the form.
        AppActivity.preferences.edit().putBoolean("canShowCer", false).putBoolean("creisAdult", false)
                .putString("birthday", "2012-05-01").commit();
        // Day 14 of that month is a Monday; the minor tests that reach play use day 18, a Friday.
        setClock(2026, 12, 14, 20, 10);
        AppActivity.showCertificationView();
        waitVisible(AppActivity.adultDialog);
        assertEquals(View.INVISIBLE, AppActivity.mCertificationView.getVisibility());
    }
}
