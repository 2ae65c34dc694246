/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 */
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAdProperties<NGAVideoListener> {
    public NGAVideoProperties(Activity activity, String appId, String positionId) {
        super(appId, positionId);
    }

    @Override
    NGAdController newController() {
        return new NGAVideoController(mListener);
    }
}
