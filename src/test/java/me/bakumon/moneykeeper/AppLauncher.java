/*
 * Runs the start-up flow as one test by polling the paused main looper until the splash activity
 * starts its successor. It then builds MainActivity from that intent and prints the visible text
 * of its view tree. The only failure it reports is never reaching the main screen; everything else
 * is printed output.
 */
package me.bakumon.moneykeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.newui.activity.TagAllActivity;

/**
 * The phone launcher's part, under Robolectric: starts the launcher activity, accepts the consent
 * dialog as a user would, follows it to MainActivity and prints what the main screen shows. The
 * normal test run leaves it out; the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(TagAllActivity.class).setup().get();
        Intent next = null;
        // Each pass sleeps 20 ms, so the 40 s deadline allows roughly two thousand passes.
        long deadline = System.currentTimeMillis() + 40_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            // Idling runs tasks that background work posted to the main thread, which is how the
            // consent dialog and the next start get a chance to happen.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog consent = ShadowDialog.getLatestDialog();
            // The dialog is clicked on whichever pass finds it showing.
            if (consent != null && consent.isShowing()) {
                consent.findViewById(R.id.btn_ok).performClick();
            }
            // Reading the next started activity consumes it, so the loop stops on the first pass
            // that sees one.
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        if (next == null) {
            throw new AssertionError("the splash screen did not go on to the main screen");
        }
        // Building MainActivity from the captured intent carries over any extras the splash put in
        // it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets background loads fill the views before they are printed.
        TestSupport.settle();
        System.out.println("=== " + main.getString(R.string.app_name) + ": " + main.getClass().getSimpleName() + " ===");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped along with its whole subtree, and isShown is false for children
        // of hidden parents too.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty text is printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
