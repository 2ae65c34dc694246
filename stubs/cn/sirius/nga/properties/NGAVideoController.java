/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 * The rewarded video shows, is watched to the end, then closes.
 */
package cn.sirius.nga.properties;

public class NGAVideoController implements NGAdController {
    private final NGAVideoListener mListener;

    NGAVideoController(NGAVideoListener listener) {
        mListener = listener;
    }

    @Override
    public void showAd() {
        mListener.onShowAd();
        // No video plays; completion is reported at once.
        mListener.onCompletedAd();
        mListener.onCloseAd();
    }
}
