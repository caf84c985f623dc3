/*
 * Contract for changing how the status bar's icons and text contrast with its background for one
 * activity.
 */
package me.bakumon.moneykeeper.newui.statusbar;

import android.app.Activity;

public interface IStatusBarFontHelper {

    boolean setStatusBarLightMode(Activity activity, boolean isLightMode);

}
