/*
 * Robolectric tests of the activity's start-up layout, its static device helpers, the image
 * download and lifecycle forwarding. Most checks read static fields and methods of AppActivity,
 * which start() fills in, and log-line counts from TestSupport.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logged;
import static org.cocos2dx.javascript.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AppActivityTest {
    @Test
    public void startSetsUpEngineViewDialogsAdsAndPreferences() {
        AppActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup engine = (ViewGroup) content.getChildAt(0);
        assertSame(activity.getGLSurfaceView(), engine.getChildAt(0));
        // The certification view and the three dialogs sit inside the engine layer and all start
        // hidden.
        for (View view : new View[] {AppActivity.mCertificationView, AppActivity.adultDialog,
                AppActivity.tips2055Dialog, AppActivity.tips2100Dialog}) {
            assertSame(engine, view.getParent());
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
        // Only the engine layer and the banner frame are added to the content view.
        assertEquals(2, content.getChildCount());
        assertNotNull(AppActivity.preferences);
        // Each count is exactly 1, so start-up runs each init and each ad load once.
        assertEquals(1, logged("SDKWrapper init"));
        assertEquals(1, logged("ucSdkInit"));
        assertEquals(1, logged("banner onReadyAd"));
        assertEquals(1, logged("Insert onReadyAd"));
        assertEquals(1, logged("video onReadyAd"));
    }

    @Test
    public void deviceCalls() throws Exception {
        AppActivity activity = start();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        AppActivity.vibrate(true);
        // true asks for a 50 ms vibration and false for 400 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        AppActivity.vibrate(false);
        assertEquals(400, shadowOf(vibrator).getMilliseconds());

        // The worker thread finishes before the toast shows; idling the main looper runs the
        // posted toast task.
        Thread worker = new Thread(() -> AppActivity.showToast("来自子线程"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("来自子线程", ShadowToast.getTextOfLatestToast());

        // At density 2, 10.5 dp is 21 px. Going back, 21 px is 10.5 dp, which the assertion
        // expects rounded up to 11.
        assertEquals(21, AppActivity.dp2px(10.5));
        assertEquals(11, AppActivity.px2dip(21));

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, AppActivity.screenPXWidth);
        assertEquals(metrics.heightPixels, AppActivity.getScreenHeight(activity));
        // screenDPWidth is the pixel width divided by the density, truncated to an int.
        assertEquals((int) (metrics.widthPixels / metrics.density), AppActivity.screenDPWidth);
        assertTrue(AppActivity.getStatusBarHeight(activity.getResources()) > 0);
        assertTrue(AppActivity.getDpi(activity) >= AppActivity.getScreenHeight(activity));
    }

    @Test
    public void getHttpBitmapDecodesTheImageOrGivesNull() throws Exception {
        start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free loopback port, and the handler serves a 3 x 2 PNG.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Bitmap bitmap = AppActivity.getHttpBitmap(base + "/a.png");
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
        } finally {
            server.stop(0);
        }
        // Once the server has stopped, the connection fails and getHttpBitmap gives null instead
        // of throwing.
        assertNull(AppActivity.getHttpBitmap(base + "/a.png"));
    }

    @Test
    public void lifecycleReachesSdkWrapper() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        Bundle state = new Bundle();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Walks through pause, save, stop, restart, start, restore, resume, a new intent and a
        // rotation; the final loop checks that each reached SDKWrapper.
        controller.pause().saveInstanceState(state).stop().restart().start().restoreInstanceState(state).resume()
                .newIntent(new Intent()).configurationChange(landscape);
        // The same object afterwards shows that the activity handled the orientation change itself
        // and was not recreated.
        assertSame(activity, controller.get());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        for (String call : new String[] {"onStart", "onResume", "onPause", "onSaveInstanceState", "onStop",
                "onRestart", "onRestoreInstanceState", "onNewIntent", "onConfigurationChanged", "onActivityResult",
                "onBackPressed", "onDestroy"}) {
            // The call name is the failure message, so a failing run names the callback that never
            // logged.
            assertTrue(call, logged("SDKWrapper " + call) > 0);
        }
    }
}
