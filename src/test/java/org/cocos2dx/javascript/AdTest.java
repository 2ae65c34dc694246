/*
 * Robolectric tests of the banner, interstitial and rewarded-video flows. Each is judged by the
 * views in the activity's content frame and by how often certain log lines appear.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logged;
import static org.cocos2dx.javascript.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private static final String VIDEO_DONE = "evalString: videoShowComplete(true);";

    @Test
    public void bannerShowsHidesAndReloads() {
        AppActivity activity = start();
        // Child 0 of the content view is the engine layer, and child 1 is the frame that holds the
        // banner.
        ViewGroup bannerFrame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        View banner = bannerFrame.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());

        AppActivity.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, logged("banner onShowAd"));

        AppActivity.hideBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, logged("banner onCloseAd"));
        // Hiding swaps the banner for a newly loaded, hidden one, so the frame still holds exactly
        // one child.
        assertEquals(1, bannerFrame.getChildCount());
        View reloaded = bannerFrame.getChildAt(0);
        assertNotSame(banner, reloaded);
        assertEquals(View.GONE, reloaded.getVisibility());

        AppActivity.showBannerAd();
        assertEquals(View.VISIBLE, reloaded.getVisibility());
    }

    @Test
    public void interstitialShowsAndItsCloseLoadsTheNext() {
        start();
        AppActivity.showIntersAd();
        assertEquals(1, logged("Insert onShowAd"));
        assertEquals(1, logged("Insert onCloseAd"));
        // One ready event comes from start-up and one from the reload that closing triggers.
        assertEquals(2, logged("Insert onReadyAd"));
        AppActivity.showIntersAd();
        assertEquals(2, logged("Insert onShowAd"));
    }

    @Test
    public void videoCompletionReachesTheScriptsAndAShowBeforeReadyLoads() {
        start();
        AppActivity.showVideoAd();
        assertEquals(1, logged(VIDEO_DONE));

        // A show right after a completed video finds none ready, so it creates and loads a new one
        // instead, and no completion reaches the scripts.
        AppActivity.showVideoAd();
        assertEquals(2, logged("createVideoAd"));
        assertEquals(1, logged(VIDEO_DONE));

        // The video loaded by the previous call is the one shown now.
        AppActivity.showVideoAd();
        assertEquals(2, logged(VIDEO_DONE));
    }
}
