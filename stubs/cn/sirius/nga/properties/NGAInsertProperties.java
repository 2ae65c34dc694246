/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties extends NGAdProperties<NGAInsertListener> {
    /**
     * Activity and container are dropped; the real SDK uses them.
     */
    public NGAInsertProperties(Activity activity, String appId, String positionId, ViewGroup container) {
        super(appId, positionId);
    }

    @Override
    NGAdController newController() {
        return new NGAInsertController(mListener);
    }
}
