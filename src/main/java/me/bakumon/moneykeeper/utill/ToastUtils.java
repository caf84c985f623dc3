/*
 * Shows short toasts through the application instance, so callers need no Context. Resource ids
 * are resolved to strings first, and showShort behaves the same as show.
 */
package me.bakumon.moneykeeper.utill;

import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import me.bakumon.moneykeeper.App;

/**
 * Toast 工具类
 */
public class ToastUtils {

    public static void show(int resId) {
        show(App.getINSTANCE().getString(resId));
    }

    public static void show(String msg) {
        Toast.makeText(App.getINSTANCE(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        show(msg);
    }

    /**
     * 只在 debug 包显示
     */
    public static void showDebug(String msg) {
        // FLAG_DEBUGGABLE is set only for debuggable builds.
        if ((App.getINSTANCE().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(msg);
        }
    }
}
