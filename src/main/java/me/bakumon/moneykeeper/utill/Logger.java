/*
 * Writes debug log lines under the single tag Bookkeeping.
 */
package me.bakumon.moneykeeper.utill;

import android.util.Log;

public class Logger {
    private static final String TAG = "Bookkeeping";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
