/*
 * One eagerly created instance receives the activity's lifecycle callbacks. Each callback is
 * written as the debug line "SDKWrapper <callback>" under the shared log tag. The tests count
 * these exact lines to prove that every callback arrived, so the names passed to log must not
 * change.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

// 将 Activity 的生命周期转给各 SDK；本应用的 SDK 都不需要生命周期调用，这里只记录日志
public class SDKWrapper {
    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SDKWrapper mInstance = new SDKWrapper();
    private Context mainActive;
    private GLSurfaceView mGLSurfaceView;

    public static SDKWrapper getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        mainActive = context;
        log("init");
    }

    /**
     * Overwrites the context that init stored.
     */
    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        mGLSurfaceView = view;
        mainActive = context;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
    }

    public void onBackPressed() {
        log("onBackPressed");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent");
    }

    public void onPause() {
        log("onPause");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        log("onRestoreInstanceState");
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState");
    }

    public void onStart() {
        log("onStart");
    }

    public void onStop() {
        log("onStop");
    }

    private void log(String call) {
        // Every line starts with "SDKWrapper " followed by the callback name, which is the text
        // that TestSupport.logged searches for.
        Log.d(Constants.LogTag, "SDKWrapper " + call);
    }
}
