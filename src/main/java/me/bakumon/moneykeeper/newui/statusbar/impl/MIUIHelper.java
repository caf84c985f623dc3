/*
 * Switches the status bar between dark and light icons by one of two routes chosen by platform
 * level. Above API 23 it uses the standard system UI visibility flags. At API 23 and below it
 * looks up a vendor flag constant and a window method by reflection. Any exception is swallowed
 * and reported as false, as is a missing window.
 */
package me.bakumon.moneykeeper.newui.statusbar.impl;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.bakumon.moneykeeper.newui.statusbar.IStatusBarFontHelper;

public class MIUIHelper implements IStatusBarFontHelper {
    public MIUIHelper() {
    }

    public boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        Window window = activity.getWindow();
        if (window != null) {
            Class<?> clazz = window.getClass();

            try {
                int darkModeFlag;
                Method setExtraFlags;
                // The test is strictly greater than M, so API 23 itself takes the reflective
                // branch below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if(isFontColorDark) {
                        // These window flags let the window draw the bar's background itself,
                        // which the light-status-bar visibility flag needs in order to take
                        // effect.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        // Passing 0 clears every visibility flag, including the fullscreen layout
                        // flag set in the dark branch, not only the light-status-bar flag.
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                    return true;
                } else {
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    darkModeFlag = field.getInt(layoutParams);
                    // The first argument is the flag value and the second the mask of bits to
                    // change, so the dark call sets the bit and the light call clears only that
                    // bit.
                    setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                    if(isFontColorDark) {
                        setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                    } else {
                        setExtraFlags.invoke(window, 0, darkModeFlag);
                    }

                    return true;
                }
            } catch (Exception e) {
            }
        }

        return false;
    }
}
