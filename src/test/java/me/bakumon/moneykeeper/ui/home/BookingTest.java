/*
 * Robolectric tests of the booking form on the main screen and of the route that edits an existing
 * record. The helpers type amounts on the KeyboardView key by key, wait for the type list to load,
 * submit a booking and wait for its success toast. The results are then read from the home list or
 * straight from the database through HomeViewModel. Money is checked in cents, so an amount typed
 * as "12.5" is expected back as 1250. Every step that leads to a database write or query is
 * followed by a waitUntil, because these run off the main thread.
 */
package me.bakumon.moneykeeper.ui.home;

import static me.bakumon.moneykeeper.TestSupport.click;
import static me.bakumon.moneykeeper.TestSupport.insert;
import static me.bakumon.moneykeeper.TestSupport.types;
import static me.bakumon.moneykeeper.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import me.bakumon.moneykeeper.Injection;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.TestSupport;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.view.KeyboardView;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Runs the view model's query for one day on the io scheduler and blocks for the first list it
     * emits. This reads the database without any screen.
     */
    private static List<RecordWithType> day(Date date) {
        return new HomeViewModel(Injection.provideDataSource()).getCurrentDayRecordWithTypes(date)
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static void type(KeyboardView keyboard, String amount) {
        for (char c : amount.toCharArray()) {
            // A point goes to the point key, and a digit to the view id named "tv_" plus that
            // digit, found in the app package. The amount string may only contain digits and a
            // point.
            int id = c == '.' ? R.id.tv_point : keyboard.getResources().getIdentifier("tv_" + c, "id", "me.bakumon.moneykeeper");
            keyboard.findViewById(id).performClick();
        }
    }

    /**
     * Waits until the form's type list holds the expected number of types, then returns its
     * adapter.
     */
    private static RecyclerView.Adapter typesShown(BookingFragment form, int count) {
        RecyclerView.Adapter adapter = ((RecyclerView) form.contentView.findViewById(R.id.rv_type)).getAdapter();
        waitUntil(() -> adapter.getItemCount() == count);
        return adapter;
    }

    /**
     * Types the amount, fills in the remark, affirms and waits for the "记账成功" toast. It then
     * checks that the keyboard was cleared.
     */
    private static void book(BookingFragment form, String amount, String remark) {
        KeyboardView keyboard = form.contentView.findViewById(R.id.keyboard);
        type(keyboard, amount);
        ((EditText) form.contentView.findViewById(R.id.edt_remark)).setText(remark);
        // The toast record is reset first, so an earlier success toast cannot end the wait too
        // soon.
        ShadowToast.reset();
        keyboard.findViewById(R.id.tv_affirm).performClick();
        waitUntil(() -> "记账成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", keyboard.getText());
    }

    @Test
    public void bookedOutlayAndIncomeShowOnTheHomeTabWithTheirTypes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tabbar_booking));
        BookingFragment form = main.mBookingFragment;
        // The form starts on outlay, with 13 types.
        typesShown(form, 13);
        book(form, "12.5", "午饭");
        ((RadioGroup) form.contentView.findViewById(R.id.rg_type)).check(R.id.rb_income);
        // Switching to income reloads the list with 9 types, and "薪资" comes first.
        RecyclerView.Adapter incomeTypes = typesShown(form, 9);
        assertEquals("薪资", ((BookingFragment.TypeAdapter) incomeTypes).getData().get(0).name);
        book(form, "3000", "工资");
        assertEquals("", ((EditText) form.contentView.findViewById(R.id.edt_remark)).getText().toString());

        RecyclerView.Adapter home = ((RecyclerView) main.mHomeFragment.contentView.findViewById(R.id.rv_home)).getAdapter();
        waitUntil(() -> home.getItemCount() == 2);
        List<RecordWithType> records = ((HomeAdapter) home).getData();
        assertEquals(2, records.size());
        // The test does not rely on the home list's order. The outlay record is found by its
        // remark and the income record is the other one.
        RecordWithType outlay = records.get(0).remark.equals("午饭") ? records.get(0) : records.get(1);
        RecordWithType income = outlay == records.get(0) ? records.get(1) : records.get(0);
        // "12.5" is stored as 1250 cents and "3000" as 300000.
        assertEquals(1250, outlay.money.intValue());
        assertEquals("餐饮", outlay.mRecordTypes.get(0).name);
        assertEquals(300000, income.money.intValue());
        assertEquals("薪资", income.mRecordTypes.get(0).name);
    }

    @Test
    public void theFormBooksOnTheChosenDate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookingFragment form = main.mBookingFragment;
        typesShown(form, 13);
        TextView date = form.contentView.findViewById(R.id.tv_date);
        // The date field starts at today in TimeUtils' format.
        assertEquals(me.bakumon.moneykeeper.utill.TimeUtils.getFormatTime(new Date()), date.getText().toString());
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 0 here means January and the field reads
        // "2026-01-15".
        picker.updateDate(2026, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-01-15", date.getText().toString());
        book(form, "0.99", "");
        // The record must be stored on the picked day, not today, and 0.99 is kept as 99 cents.
        List<RecordWithType> records = day(new LocalDate(2026, 1, 15).toDate());
        assertEquals(1, records.size());
        assertEquals(99, records.get(0).money.intValue());
    }

    @Test
    public void modifyingThroughTheRouteChangesTheRecordInPlace() {
        // Entry 2 of the income types is used. Its name, "奖金", is checked again after the edit.
        RecordType salary = types(RecordType.TYPE_INCOME).get(2);
        insert(1234, salary, new Date(), "奖金");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.mHomeFragment.contentView.findViewById(R.id.rv_home);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.layout(list);
        // The test long-presses the first row to open the action list, then taps item 0, which
        // leads to the edit screen.
        list.getChildAt(0).findViewById(R.id.ll_item_click).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        Intent route = shadowOf(main).getNextStartedActivity();
        // The test checks the activity the package manager resolves the intent to, so the route
        // only has to reach AddRecordActivity.
        assertEquals(AddRecordActivity.class.getName(), main.getPackageManager().resolveActivity(route, 0).activityInfo.name);

        AddRecordActivity edit = Robolectric.buildActivity(AddRecordActivity.class, route).setup().get();
        // The edit screen loads the record's income types and selects the income button.
        waitUntil(() -> ((RecyclerView) edit.findViewById(R.id.rv_type)).getAdapter().getItemCount() == 9);
        assertTrue(((RadioGroup) edit.findViewById(R.id.rg_type)).getCheckedRadioButtonId() == R.id.rb_income);
        KeyboardView keyboard = edit.findViewById(R.id.keyboard);
        // The stored 1234 cents is shown as "12.34" on the keyboard.
        assertEquals("12.34", keyboard.getText());
        assertEquals("奖金", ((EditText) edit.findViewById(R.id.edt_remark)).getText().toString());
        // The old amount is cleared before typing, so the new amount is 56 and not digits added to
        // 12.34.
        keyboard.setText("");
        type(keyboard, "56");
        keyboard.findViewById(R.id.tv_affirm).performClick();
        waitUntil(edit::isFinishing);

        // The home list picks up the change: its first record now holds 5600 cents.
        waitUntil(() -> ((HomeAdapter) list.getAdapter()).getData().get(0).money.intValue() == 5600);
        // The day still has exactly one record with the same type, so the edit changed that record
        // and added no new one.
        List<RecordWithType> records = day(new Date());
        assertEquals(1, records.size());
        assertEquals("奖金", records.get(0).mRecordTypes.get(0).name);
    }
}
