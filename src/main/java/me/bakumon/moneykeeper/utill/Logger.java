package me.bakumon.moneykeeper.utill;

import android.util.Log;

public class Logger {
    private static final String TAG = "MoneyKeeper";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
