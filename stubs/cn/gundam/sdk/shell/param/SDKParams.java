/*
 * Stand-in for the game SDK (sign-in and billing services are not rebuilt here).
 */
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
