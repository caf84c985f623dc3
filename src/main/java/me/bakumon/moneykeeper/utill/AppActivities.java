/*
 * Process-wide singleton wrapped around a Stack of activities; popActivity removes the given
 * activity from any position and does nothing when it is absent.
 */
package me.bakumon.moneykeeper.utill;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈
 */
public class AppActivities {
    private static final AppActivities SINGLETON = new AppActivities();
    private final Stack<Activity> activities = new Stack<>();

    public static AppActivities getSingleton() {
        return SINGLETON;
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }
}
