/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGABannerProperties extends NGAdProperties<NGABannerListener> {
    /**
     * Activity and container are dropped; the real SDK uses them.
     */
    public NGABannerProperties(Activity activity, String appId, String positionId, ViewGroup container) {
        super(appId, positionId);
    }

    @Override
    NGAdController newController() {
        return new NGABannerController(mListener);
    }
}
