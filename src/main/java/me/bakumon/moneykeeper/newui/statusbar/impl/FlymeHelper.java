/*
 * Switches a window's status bar icons between dark and light by flipping one bit in a
 * vendor-specific integer field of its layout parameters, reached by reflection. Only that bit
 * changes; every other bit read from the current attributes is kept. Returns true once the
 * attributes are written back, and false if there is no window or any reflective step throws, as
 * on devices whose layout parameters lack those fields.
 */
package me.bakumon.moneykeeper.newui.statusbar.impl;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import me.bakumon.moneykeeper.newui.statusbar.IStatusBarFontHelper;

public class FlymeHelper implements IStatusBarFontHelper {
    public FlymeHelper() {
    }

    public boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The mask is a static field, so it is read with a null instance; for example,
                // flags 0b0100 with mask 0b0001 become 0b0101 when dark and stay 0b0100 when
                // light.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(layoutParams);
                if(isFontColorDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(layoutParams, value);
                window.setAttributes(layoutParams);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
