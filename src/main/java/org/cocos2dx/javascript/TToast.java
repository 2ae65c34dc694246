/*
 * Posts a short toast to the main looper, and the caller never waits for it to appear.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class TToast {
    // 可在任意线程调用，提示总在主线程显示
    public static void show(final Context context, final String msg) {
        // Posting always defers the toast, even from the main thread, so it appears only when the
        // main looper next runs; tests idle the looper before checking it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
