/*
 * Checks the data-binding layer against real layouts under Robolectric. It covers three things:
 * each adapter row showing its bean, how the generated binder mapper treats root tags, and the
 * drag callback of the type sort list. Every case hosts its RecyclerView as the content of one
 * MainActivity and forces a layout pass, so the rows exist before they are read.
 */
package me.bakumon.moneykeeper;

import static me.bakumon.moneykeeper.TestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;
import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.ui.home.HomeAdapter;
import me.bakumon.moneykeeper.ui.setting.OpenSourceAdapter;
import me.bakumon.moneykeeper.ui.setting.OpenSourceBean;
import me.bakumon.moneykeeper.ui.statistics.reports.ReportAdapter;
import me.bakumon.moneykeeper.ui.typesort.TypeSortAdapter;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own MainActivity.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Replaces the activity's content with the list and lays it out at a fixed size. Without that
     * pass the layout manager creates no rows and getChildAt returns null.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    /**
     * The row index is a child index, so it only reaches rows that are laid out; the few rows used
     * here all fit in 1600 px.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void eachAdapterRowShowsItsItem() {
        RecordWithType record = new RecordWithType();
        // The assertions below expect money in cents. 150 shows as "-1.50" in a home row for an
        // outlay type, and 1200 shows as "12.00" in a report row, with no sign.
        record.money = new BigDecimal("150");
        record.remark = "午饭";
        record.mRecordTypes = Collections.singletonList(new RecordType("餐饮", "ic_food_all", RecordType.TYPE_OUTLAY, 0));
        RecyclerView home = show(new HomeAdapter(Collections.singletonList(record)));
        assertEquals("餐饮", text(home, 0, R.id.tv_type_name));
        assertEquals("午饭", text(home, 0, R.id.tv_remark));
        assertEquals("-1.50", text(home, 0, R.id.tv_money));

        TypeSumMoneyBean sum = new TypeSumMoneyBean();
        sum.typeName = "交通";
        sum.imgName = "ic_traffic_all";
        sum.typeSumMoney = new BigDecimal("1200");
        RecyclerView report = show(new ReportAdapter(Collections.singletonList(sum)));
        assertEquals("交通", text(report, 0, R.id.tv_type_name));
        assertEquals("12.00", text(report, 0, R.id.tv_money));

        RecyclerView openSource = show(new OpenSourceAdapter(Collections.singletonList(
                new OpenSourceBean("Glide", "https://github.com/bumptech/glide", "BSD"))));
        assertEquals("Glide", text(openSource, 0, R.id.tv_name));
        assertEquals("https://github.com/bumptech/glide", text(openSource, 0, R.id.tv_url));
        assertEquals("BSD", text(openSource, 0, R.id.tv_license));
    }

    @Test
    public void mapperRefusesARootWithoutItsTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(activity);
        // A root with no tag throws a RuntimeException, and a root tagged for another layout
        // throws IllegalArgumentException. A layout id the mapper has no binder for gives null,
        // and getLayoutId maps a tag string back to its layout id.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.item_home));
        untagged.setTag("layout/item_report_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, untagged, R.layout.item_home));
        assertNull(mapper.getDataBinder(null, untagged, R.layout.activity_main));
        assertEquals(R.layout.item_home, mapper.getLayoutId("layout/item_home_0"));
    }

    @Test
    public void typeSortRowsDragToAnotherPlace() throws Exception {
        // The list is mutable and the rankings run 0 to 2, so the adapter can reorder it in place.
        List<RecordType> types = new ArrayList<>(Arrays.asList(
                new RecordType("餐饮", "ic_food_all", 0, 0),
                new RecordType("日常", "ic_daily_all", 0, 1),
                new RecordType("数码", "ic_entertainment_youxi", 0, 2)));
        TypeSortAdapter adapter = new TypeSortAdapter(types);
        RecyclerView list = show(adapter);
        assertEquals("日常", text(list, 1, R.id.tv_type_name));
        // The drag helper is the list's first item decoration, and its callback is read from the
        // private mCallback field because the helper exposes no getter.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder first = list.getChildViewHolder(list.getChildAt(0));
        RecyclerView.ViewHolder third = list.getChildViewHolder(list.getChildAt(2));
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // Selecting a row for dragging dims it to 0.8 alpha, and clearView restores it to 1.
        assertEquals(0.8f, first.itemView.getAlpha(), 0);
        callback.onMove(list, first, third);
        callback.clearView(list, first);
        assertEquals(1f, first.itemView.getAlpha(), 0);
        // Moving the first row onto the third swaps positions 0 and 2. A shift would have given
        // 日常, 数码, 餐饮 instead.
        assertEquals(Arrays.asList("数码", "日常", "餐饮"), Arrays.asList(
                adapter.getData().get(0).name, adapter.getData().get(1).name, adapter.getData().get(2).name));
    }
}
