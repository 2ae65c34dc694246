/*
 * Stand-in for the Cocos2d-x engine's script bridge (the script engine is not rebuilt here):
 * it logs each script it is handed.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Unlike this stub, the engine declares evalString as a native method that returns an int.
     */
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
