/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 */
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK sdk = new NGASDK();

    public static NGASDK getNGASDK() {
        return sdk;
    }
}
