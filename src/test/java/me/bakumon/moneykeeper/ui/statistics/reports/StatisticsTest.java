/*
 * Robolectric tests of the chart tab's pages: the monthly report of sums per record type, switched
 * between outlay and income, and the offers page that lists configured banners and opens a web
 * page when one is tapped. Each test gets its page through page(), which builds a MainActivity,
 * opens the chart tab and picks the wanted child fragment. The test then inserts records or edits
 * the shared config and waits for the views to catch up.
 */
package me.bakumon.moneykeeper.ui.statistics.reports;

import static me.bakumon.moneykeeper.TestSupport.click;
import static me.bakumon.moneykeeper.TestSupport.insert;
import static me.bakumon.moneykeeper.TestSupport.layout;
import static me.bakumon.moneykeeper.TestSupport.types;
import static me.bakumon.moneykeeper.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.TestSupport;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.newui.common.Constant;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * The activity built by the latest page() call; the offers test reads its started intents, so
     * it must be the instance whose page was tapped.
     */
    private MainActivity main;

    /**
     * Builds a new MainActivity on each call, taps the chart tab and returns the first child
     * fragment of the chart fragment that has the given type; if there is none, the test fails
     * with an AssertionError naming the type. Each call replaces main.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tabbar_chart));
        for (Fragment fragment : main.mChartFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void reportShowsTheMonthsSumsPerTypeOfTheChosenKind() {
        ReportsFragment reports = page(ReportsFragment.class);
        View view = reports.getView();
        RecyclerView.Adapter adapter = ((RecyclerView) view.findViewById(R.id.rv_report)).getAdapter();
        TextView total = view.findViewById(R.id.tv_total);
        // Waits until the total text is set, so the first load is done, before checking that the
        // empty placeholder shows for a month with no records.
        waitUntil(() -> total.length() > 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_empty).getVisibility());

        List<RecordType> outlay = types(RecordType.TYPE_OUTLAY);
        // Amounts go in as hundredths: the outlay sum 100 + 200 + 50 = 350 shows as 3.50, and the
        // 80000 income shows as 800.00.
        insert(100, outlay.get(0), new Date(), "");
        insert(200, outlay.get(0), new Date(), "");
        insert(50, outlay.get(4), new Date(), "");
        // The income record must not appear in the outlay view: two outlay types were used, so two
        // rows are expected, not three.
        insert(80000, types(RecordType.TYPE_INCOME).get(0), new Date(), "");
        waitUntil(() -> adapter.getItemCount() == 2);
        assertEquals("本月支出：3.50", total.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.tv_empty).getVisibility());
        // The first row's type is checked by name; outlay.get(0) holds 300 against 50 for
        // outlay.get(4).
        assertEquals("餐饮", ((ReportAdapter) adapter).getData().get(0).typeName);

        ((RadioGroup) view.findViewById(R.id.rg_type)).check(R.id.rb_income);
        // Checking the income button reloads the report for income, giving one row for the single
        // income record.
        waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals("本月收入：800.00", total.getText().toString());
    }

    @Test
    public void offersListTheConfigsHuodongAndATapOpensTheOffer() {
        // Before any huodong is set in the config, the offers page shows its no-offers
        // placeholder.
        assertEquals(View.VISIBLE, page(YouhuiFragment.class).llNoHuodong.getVisibility());

        // Constant.configInfo is static, so the change is seen by the page built next; that is why
        // page() is called again rather than reusing the first page.
        Constant.configInfo.getContent().huodong = TestSupport.banners("https://offer.example/", "a", "b");
        YouhuiFragment youhui = page(YouhuiFragment.class);
        assertEquals(View.GONE, youhui.llNoHuodong.getVisibility());
        assertEquals(2, youhui.mRecyclerView.getAdapter().getItemCount());
        // A RecyclerView has rows as children only after it is laid out, so getChildAt(1) needs
        // this first.
        layout(youhui.mRecyclerView);
        youhui.mRecyclerView.getChildAt(1).findViewById(R.id.iv_huodong).performClick();
        // Tapping the second banner is expected to start an activity whose webUrl extra is the
        // base URL plus that banner's name, b.
        assertEquals("https://offer.example/b", shadowOf(main).getNextStartedActivity().getStringExtra("webUrl"));
    }
}
