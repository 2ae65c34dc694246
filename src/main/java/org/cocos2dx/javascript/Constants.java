/*
 * Holds the shared log tag and the backend base URL, which tests reassign, plus lookups of
 * resources by name in the app's own package.
 */
package org.cocos2dx.javascript;

import android.content.Context;

public class Constants {
    public static final String LogTag = "AppActivity";
    // 后台服务地址
    public static String BackendUrl = "https://api.backend.example";

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    // SDK 配置（res/values 中的同名字符串）
    public static String getSdkConfigString(Context context, String name) {
        // getIdentifier gives 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        return context.getString(getResourceId(context, name, "string"));
    }
}
