package me.bakumon.moneykeeper;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.bakumon.moneykeeper.newui.activity.TagAllActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launcherStarts() {
        TagAllActivity activity = Robolectric.buildActivity(TagAllActivity.class).setup().get();
        assertEquals("钱迹记账", activity.getString(R.string.app_name));
    }
}
