/*
 * Robolectric tests of the home tab and the record detail screen. They cover the day list under
 * the calendar, taps on calendar cells, the banner, the row click and long-press actions, the task
 * link for special days and first Fridays, and the text the calendar painter draws. Records are
 * put into the database through TestSupport helpers. The tests then poll with waitUntil because
 * the home list fills through asynchronous queries. The tap helper turns a date into touch
 * coordinates on the calendar, assuming a Sunday-first grid of the current month that fills the
 * view's height. Several tests change the shared Constant.configInfo to switch the banner, task
 * URLs and special days.
 */
package me.bakumon.moneykeeper.newui.fragment;

import static me.bakumon.moneykeeper.TestSupport.insert;
import static me.bakumon.moneykeeper.TestSupport.layout;
import static me.bakumon.moneykeeper.TestSupport.types;
import static me.bakumon.moneykeeper.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.TestSupport;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.newui.SelectCPainter;
import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.newui.activity.RecordDetailActivity;
import me.bakumon.moneykeeper.newui.activity.WebPageActivity;
import me.bakumon.moneykeeper.newui.bean.SpecialDayBean;
import me.bakumon.moneykeeper.newui.common.Constant;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Builds and sets up a fresh MainActivity and returns its home fragment field. Each call gives
     * a new activity.
     */
    private static HomeFragment home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().mHomeFragment;
    }

    private static TextView tv(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Opens the detail screen with the record passed as the serializable "record_type" extra, the
     * same key the home list's click uses.
     */
    private static RecordDetailActivity detail(RecordWithType record) {
        return Robolectric.buildActivity(RecordDetailActivity.class, new Intent().putExtra("record_type", record)).setup().get();
    }

    /**
     * Builds a special-day entry by setting its public fields. The day is a date string that
     * callers get from LocalDate.toString, as in "2026-05-01".
     */
    private static SpecialDayBean specialDay(String day, String name, String url) {
        SpecialDayBean bean = new SpecialDayBean();
        bean.day = day;
        bean.dayName = name;
        bean.url = url;
        return bean;
    }

    /**
     * Moves forward from the 1st of the given month until it reaches a Friday. If the month starts
     * on a Sunday, for example, the 6th is returned.
     */
    private static LocalDate firstFriday(LocalDate month) {
        LocalDate day = month.withDayOfMonth(1);
        while (day.getDayOfWeek() != DateTimeConstants.FRIDAY) {
            day = day.plusDays(1);
        }
        return day;
    }

    @Test
    public void theSelectedDayListsItsRecordsWithTheTipAboveFive() {
        // All records use the first outlay type and today's date, so they all land in the selected
        // day, which is today by default.
        RecordType food = types(RecordType.TYPE_OUTLAY).get(0);
        for (int i = 0; i < 5; i++) {
            insert(100 + i, food, new Date(), "r" + i);
        }
        HomeFragment home = home();
        RecyclerView.Adapter adapter = home.rvHome.getAdapter();
        // Five records give exactly five rows.
        waitUntil(() -> adapter.getItemCount() == 5);
        // The month header is year, a dot and the month with no leading zero, for example
        // "2026.5".
        assertEquals(new LocalDate().getYear() + "." + new LocalDate().getMonthOfYear(), home.tvMonth.getText().toString());
        insert(200, food, new Date(), "r5");
        // A sixth record gives seven adapter rows but six data items. So once there are more than
        // five records, one extra row that holds no record is shown.
        waitUntil(() -> adapter.getItemCount() == 7);
        assertEquals(6, ((me.bakumon.moneykeeper.ui.home.HomeAdapter) adapter).getData().size());
    }

    @Test
    public void tappingAFirstFridayListsThatDayAndOpensTheTaskLink() {
        // Setting the config URL before the fragment is built makes the first Friday carry a task
        // link.
        Constant.configInfo.getContent().feinongUrl = "https://task.example/feinong";
        HomeFragment home = home();
        // The wait makes sure the calendar has a width, so tap can work out cell positions, and
        // that the month header is filled in.
        waitUntil(() -> home.emuiCalendar.getWidth() > 0 && home.tvMonth.length() > 0);
        LocalDate friday = firstFriday(new LocalDate());
        tap(home, friday);
        Intent page = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://task.example/feinong", page.getStringExtra("webUrl"));
        RecyclerView.Adapter adapter = home.rvHome.getAdapter();
        // When the first Friday is not today, the list must switch to that day and settle on
        // exactly one row whose view type is not 0. When it is today, this check is skipped.
        if (!friday.equals(new LocalDate())) {
            waitUntil(() -> adapter.getItemCount() == 1 && adapter.getItemViewType(0) != 0);
        }
    }

    @Test
    public void aPickedDayKeepsItsRowsWhenAnEarlierPickedDayChanges() {
        RecordType food = types(RecordType.TYPE_OUTLAY).get(0);
        LocalDate today = new LocalDate();
        // Day 10 is used, or 11 if today is the 10th, so the earlier date always differs from
        // today and lies in the shown month.
        LocalDate earlier = today.withDayOfMonth(today.getDayOfMonth() == 10 ? 11 : 10);
        insert(100, food, today.toDate(), "today");
        HomeFragment home = home();
        waitUntil(() -> home.emuiCalendar.getWidth() > 0 && home.tvMonth.length() > 0);
        // The earlier day is picked first and then today, so today is the current selection while
        // a query for the earlier day may still be active.
        tap(home, earlier);
        tap(home, today);
        me.bakumon.moneykeeper.ui.home.HomeAdapter adapter = (me.bakumon.moneykeeper.ui.home.HomeAdapter) home.rvHome.getAdapter();
        waitUntil(() -> adapter.getData().size() == 1 && "today".equals(adapter.getData().get(0).remark));
        List<String> shown = new ArrayList<>();
        // The observer copies the remarks on every full data change. This catches the earlier
        // day's rows even if they only show briefly.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                adapter.getData().forEach(record -> shown.add(record.remark));
            }
        });
        // The new record matches only the earlier day. The list for today must neither show it at
        // any point nor lose its own row.
        insert(200, food, earlier.toDate(), "earlier");
        TestSupport.settle();
        assertTrue(!shown.contains("earlier"));
        assertEquals(1, adapter.getData().size());
        assertEquals("today", adapter.getData().get(0).remark);
    }

    @Test
    public void destroyedHomeTabStopsQuerying() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = main.get().mHomeFragment;
        // Set-up must have started at least one subscription that the fragment tracks in
        // mDisposable.
        waitUntil(() -> home.mDisposable.size() > 0);
        main.pause().stop().destroy();
        // Taking the activity through pause, stop and destroy must clear every tracked
        // subscription.
        assertEquals(0, home.mDisposable.size());
    }

    /** Taps a date of the shown (current) month on the calendar. */
    private static void tap(HomeFragment home, LocalDate date) {
        // The grid is taken to start on Sunday. Joda numbers Monday 1 to Sunday 7, so "% 7" makes
        // a Sunday-start month lead with 0 blank cells and a Wednesday-start month lead with 3.
        LocalDate month = date.withDayOfMonth(1);
        int lead = month.getDayOfWeek() % 7;
        int index = lead + date.getDayOfMonth() - 1;
        // Rows are the ceiling of (lead + days in month) / 7. With lead 3 and 31 days that is (3 +
        // 31 + 6) / 7 = 5.
        int rows = (lead + month.dayOfMonth().getMaximumValue() + 6) / 7;
        // The touch goes to the centre of the cell. For lead 3 and the 10th, the index is 12, so x
        // is column 5.5 of 7 and y is row 1.5 of 5.
        float x = (index % 7 + 0.5f) * home.emuiCalendar.getWidth() / 7;
        float y = (index / 7 + 0.5f) * home.emuiCalendar.getHeight() / rows;
        // A down and an up at the same point, 50 ms apart, are sent as one short tap.
        long now = SystemClock.uptimeMillis();
        home.emuiCalendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        home.emuiCalendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void bannerShowsTheConfigImagesAndATapOpensItsUrl() {
        // The helper makes two banner entries, "a" and "b", under one URL prefix, and the banner
        // is expected to show one child view for each.
        Constant.configInfo.getContent().banner = TestSupport.banners("https://page.example/", "a", "b");
        HomeFragment home = home();
        assertEquals(2, home.banner.getChildCount());
        home.banner.getChildAt(0).performClick();
        // A tap on the first banner image opens a web page whose "webUrl" extra is the prefix with
        // "a" added.
        assertEquals("https://page.example/a", shadowOf(home.getActivity()).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void rowClickOpensTheDetailAndLongPressDeletes() {
        RecordType food = types(RecordType.TYPE_OUTLAY).get(0);
        insert(1234, food, new Date(), "午饭");
        insert(99, food, new Date(), "水");
        HomeFragment home = home();
        waitUntil(() -> home.rvHome.getAdapter().getItemCount() == 2);
        // The recycler is laid out by hand so that getChildAt returns row views to click.
        layout(home.rvHome);
        home.rvHome.getChildAt(0).findViewById(R.id.ll_item_click).performClick();
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        RecordWithType first = (RecordWithType) detail.getSerializableExtra("record_type");

        // The long press must report that it was handled and show a list dialog whose second item
        // is "删除".
        assertTrue(home.rvHome.getChildAt(0).findViewById(R.id.ll_item_click).performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除", dialog.getListView().getAdapter().getItem(1));
        // Item 1 is the delete entry. Afterwards the list drops to one row, and the record left
        // must differ from the one the first row opened.
        dialog.getListView().performItemClick(null, 1, 1);
        waitUntil(() -> home.rvHome.getAdapter().getItemCount() == 1);
        RecordWithType left = ((me.bakumon.moneykeeper.ui.home.HomeAdapter) home.rvHome.getAdapter()).getData().get(0);
        assertTrue(left.id != first.id);
    }

    @Test
    public void detailShowsOutlayAndIncomeSignedInTheirColours() {
        RecordWithType record = new RecordWithType();
        record.money = new BigDecimal("12345");
        record.remark = "备注";
        record.time = new LocalDate(2026, 5, 4).toDate();
        record.mRecordTypes = Collections.singletonList(new RecordType("餐饮", "ic_food_all", RecordType.TYPE_OUTLAY, 0));
        RecordDetailActivity outlay = detail(record);
        // Money is kept in cents: 12345 shows as 123.45, with a minus sign and red text for an
        // outlay.
        assertEquals("-123.45", tv(outlay, R.id.tv_amount).getText().toString());
        assertEquals(outlay.getResources().getColor(R.color.font_red), tv(outlay, R.id.tv_amount).getCurrentTextColor());
        assertEquals("餐饮", tv(outlay, R.id.tv_type).getText().toString());
        assertEquals("支出", tv(outlay, R.id.tv_kind).getText().toString());
        assertEquals("备注", tv(outlay, R.id.tv_remark).getText().toString());
        // The detail date is shown as year-month-day with zero padding.
        assertEquals("2026-05-04", tv(outlay, R.id.tv_time).getText().toString());

        record.mRecordTypes = Collections.singletonList(new RecordType("薪资", "ic_income_xinzi", RecordType.TYPE_INCOME, 0));
        RecordDetailActivity income = detail(record);
        assertEquals("+123.45", tv(income, R.id.tv_amount).getText().toString());
        assertEquals(income.getResources().getColor(R.color.font_green), tv(income, R.id.tv_amount).getCurrentTextColor());
        assertEquals("收入", tv(income, R.id.tv_kind).getText().toString());

        record.money = new BigDecimal("5");
        record.mRecordTypes = Collections.singletonList(new RecordType("餐饮", "ic_food_all", RecordType.TYPE_OUTLAY, 0));
        RecordDetailActivity cents = detail(record);
        // Five cents still shows two decimals with a leading zero, "-0.05", so small amounts are
        // padded and not shortened.
        assertEquals("-0.05", tv(cents, R.id.tv_amount).getText().toString());
    }

    @Test
    public void taskUrlPrefersASpecialDayOverTheFirstFridayAndNeedsAConfig() {
        HomeFragment home = new HomeFragment();
        LocalDate friday = firstFriday(new LocalDate(2026, 5, 1));
        Constant.configInfo.getContent().feinongUrl = "https://task.example/feinong";
        // Only the first Friday of the month counts. The next Friday and the following Saturday do
        // not.
        assertTrue(home.isFfeinong(friday));
        assertTrue(!home.isFfeinong(friday.plusDays(7)) && !home.isFfeinong(friday.plusDays(1)));
        assertEquals("https://task.example/feinong", home.getTaskUrl(friday));
        // Days with no task give an empty string, not null.
        assertEquals("", home.getTaskUrl(friday.plusDays(7)));
        // A special day on the same date with its own URL takes priority over the first-Friday
        // URL.
        Constant.configInfo.getContent().specialDay.add(specialDay(friday.toString(), "节日", "https://task.example/special"));
        assertEquals("https://task.example/special", home.getTaskUrl(friday));
        // With a null special-day list the lookup falls back to the first-Friday URL without
        // failing.
        Constant.configInfo.getContent().specialDay = null;
        assertEquals("https://task.example/feinong", home.getTaskUrl(friday));
        // With no config content at all, even the first Friday has no task URL.
        Constant.configInfo.content = null;
        assertEquals("", home.getTaskUrl(friday));
    }

    @Test
    public void painterDrawsFeinongOverASpecialDayOverTheLunarDay() {
        List<String> texts = new ArrayList<>();
        // The canvas only records each drawText string in order. This lets the test compare the
        // cell labels without drawing anything.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        LocalDate friday = firstFriday(new LocalDate(2026, 2, 1));
        // A special day is placed on the first Friday, so the painter must choose between the two
        // labels for that cell.
        Constant.configInfo.getContent().specialDay.add(specialDay(friday.toString(), "节日", ""));
        Constant.configInfo.getContent().specialDay.add(specialDay("2026-02-10", "情人节前", ""));
        SelectCPainter painter = new SelectCPainter(Robolectric.buildActivity(MainActivity.class).get());
        RectF cell = new RectF(0, 0, 100, 100);
        painter.onDrawCurrentMonthOrWeek(canvas, cell, friday, new ArrayList<>());
        // Other-month cells also get their special-day label under the day number.
        painter.onDrawLastOrNextMonth(canvas, cell, new LocalDate(2026, 2, 10), new ArrayList<>());
        painter.onDrawToday(canvas, cell, new LocalDate(2026, 2, 17), new ArrayList<>());
        painter.onDrawCurrentMonthOrWeek(canvas, cell, new LocalDate(2026, 2, 18), new ArrayList<>());
        // Each cell draws its day number and then one label. The first Friday shows "非农" instead
        // of its special-day name, the 10th shows its special-day name, and the 17th and 18th,
        // which have neither, show lunar labels.
        assertEquals(List.of(String.valueOf(friday.getDayOfMonth()), "非农", "10", "情人节前", "17", "正月", "18", "初二"), texts);
    }
}
