/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 * A load answers at once: onRequestAd, then onReadyAd with the ad's controller,
 * or onErrorAd when the app id or the position id is empty.
 */
package cn.sirius.nga.properties;

import android.text.TextUtils;

public abstract class NGAdProperties<L extends NGAdListener> {
    private final String mAppId;
    private final String mPositionId;
    L mListener;

    NGAdProperties(String appId, String positionId) {
        mAppId = appId;
        mPositionId = positionId;
    }

    public void setListener(L listener) {
        mListener = listener;
    }

    abstract NGAdController newController();

    public void load() {
        mListener.onRequestAd();
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPositionId)) {
            mListener.onErrorAd(1, "empty app id or position id");
        } else {
            mListener.onReadyAd(newController());
        }
    }
}
