/*
 * Sets the status bar background colour and whether its icons are dark, choosing the mechanism by
 * Android version.
 */
package me.bakumon.moneykeeper.newui.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import me.bakumon.moneykeeper.newui.statusbar.impl.FlymeHelper;
import me.bakumon.moneykeeper.newui.statusbar.impl.MIUIHelper;

/**
 * 状态栏颜色和字体颜色
 */
public class StatusBarUtil {

    /**
     * @param lightMode true：浅色状态栏，深色图标
     */
    public static void updateStatusBar(Activity activity, int color, boolean lightMode) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar background, and setStatusBarColor has
        // no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // Only the light-status-bar bit is set or cleared; other system UI flags already on
            // the decor view are kept.
            decorView.setSystemUiVisibility(lightMode ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (!new MIUIHelper().setStatusBarLightMode(activity, lightMode)) {
            new FlymeHelper().setStatusBarLightMode(activity, lightMode);
        }
    }
}
