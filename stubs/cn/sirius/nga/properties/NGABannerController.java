/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 * The banner shows until closeAd().
 */
package cn.sirius.nga.properties;

public class NGABannerController implements NGAdController {
    private final NGABannerListener mListener;

    NGABannerController(NGABannerListener listener) {
        mListener = listener;
    }

    @Override
    public void showAd() {
        // Only calls back; the real SDK draws a banner.
        mListener.onShowAd();
    }

    public void closeAd() {
        mListener.onCloseAd();
    }
}
