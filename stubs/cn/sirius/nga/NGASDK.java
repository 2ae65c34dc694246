/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 */
package cn.sirius.nga;

import cn.sirius.nga.properties.NGAdProperties;

public class NGASDK {
    public void loadAd(NGAdProperties<?> properties) {
        // Loads synchronously; the real SDK loads over the network.
        properties.load();
    }
}
