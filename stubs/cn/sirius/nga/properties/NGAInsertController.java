/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 * The interstitial shows, then the player closes it.
 */
package cn.sirius.nga.properties;

public class NGAInsertController implements NGAdController {
    private final NGAInsertListener mListener;

    NGAInsertController(NGAInsertListener listener) {
        mListener = listener;
    }

    @Override
    public void showAd() {
        mListener.onShowAd();
        // Closes at once, unlike the real one awaiting the player.
        mListener.onCloseAd();
    }
}
