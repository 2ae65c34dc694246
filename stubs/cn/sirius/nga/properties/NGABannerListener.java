/*
 * Stand-in for the ad SDK (ad services are not rebuilt here).
 */
package cn.sirius.nga.properties;

public interface NGABannerListener extends NGAdListener {
}
