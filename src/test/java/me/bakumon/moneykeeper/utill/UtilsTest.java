/*
 * Robolectric tests of the app's utility classes: a list dialog's select and cancel callbacks, a
 * countdown that locks a button, HTTP calls against a MockWebServer, number and string helpers,
 * account storage in shared preferences with bad JSON, and the type image lists checked against
 * the default record types and the mipmap resources. The activity field only supplies a context
 * and resources. The call helper turns each asynchronous HttpUtils request into a blocking one.
 */
package me.bakumon.moneykeeper.utill;

import static me.bakumon.moneykeeper.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.datasource.RecordTypeInitCreator;
import me.bakumon.moneykeeper.datasource.TypeImgListCreator;
import me.bakumon.moneykeeper.newui.activity.AboutUsActivity;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.view.ListDialog;
import me.bakumon.moneykeeper.ui.addtype.TypeImgBean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set up activity to
     * use as its context.
     */
    private final Activity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

    @Test
    public void listDialogReportsTheChosenRowOrOneCancel() {
        // Callbacks are logged in order, so the final list proves both which row was picked and
        // that each cancel path fires once.
        List<String> events = new ArrayList<>();
        ListDialog.OnListSelectListener listener = new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int i) {
                events.add("select " + i);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        };
        // The third argument marks 微信 as the chosen row, so row 1 is expected to be drawn in
        // font_blue.
        ListDialog dialog = new ListDialog(activity, new ArrayList<>(Arrays.asList("现金", "微信", "支付宝")), "微信", listener);
        LinearLayout rows = dialog.findViewById(R.id.dialog_list_ll);
        assertEquals(activity.getResources().getColor(R.color.font_blue), ((TextView) rows.getChildAt(1)).getCurrentTextColor());
        // Clicking row 2 reports select 2 and is expected to close the dialog.
        rows.getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
        ListDialog closed = new ListDialog(activity, new ArrayList<>(Collections.singletonList("现金")), listener);
        // The close text and a direct cancel() are two cancel paths; each must add exactly one
        // cancel to the list.
        closed.findViewById(R.id.dialog_lsit_close_tv).performClick();
        new ListDialog(activity, new ArrayList<>(Collections.singletonList("现金")), listener).cancel();
        // Dialog.cancel delivers its cancel message through the main looper, so the looper is
        // idled before the events are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("select 2", "cancel", "cancel"), events);
    }

    @Test
    public void countDownLocksTheButtonWhileTickingAndResetsItAtTheEnd() {
        TextView button = new TextView(activity);
        // 3000 ms in 1000 ms steps: the first tick shows 3s at once and one second later 2s; after
        // the end the button gets back its prompt text, its clickability and its blue color.
        new CountDownTimerUtils(activity, button, 3000, 1000).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", button.getText().toString());
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2s", button.getText().toString());
        // Idling 3000 ms more goes past the 3000 ms end, so onFinish has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
        assertEquals(activity.getResources().getColor(R.color.font_blue), button.getCurrentTextColor());
    }

    /**
     * Runs one request with a callback that stores a success body in result[0], or errorNo and
     * message in result[1], then polls until either is set. A body of boom makes onSuccess throw,
     * and the tests expect HttpUtils to report that as a data error.
     */
    private static String[] call(java.util.function.Consumer<HttpCallBack<String>> request) {
        String[] result = new String[2];
        request.accept(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if ("boom".equals(data)) {
                    throw new IllegalStateException(data);
                }
                result[0] = data;
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                result[1] = errorNo + " " + strMsg;
            }
        });
        waitUntil(() -> result[0] != null || result[1] != null);
        return result;
    }

    @Test
    public void httpUtilsSendsEachMethodAndReportsFailures() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in queue order, so each call below consumes the next body: get,
        // post, put and delete, then boom for the data-error case.
        for (String body : new String[]{"got", "posted", "put", "deleted", "boom"}) {
            server.enqueue(new MockResponse().setBody(body));
        }
        server.start();
        String url = server.url("/api").toString();
        Map<String, String> form = new HashMap<>();
        form.put("name", "钱");
        Map<String, String> json = Collections.singletonMap("k", "v");

        assertEquals("got", call(cb -> HttpUtils.get(url, cb))[0]);
        assertEquals("GET", server.takeRequest().getMethod());
        assertEquals("posted", call(cb -> HttpUtils.post(url, form, cb))[0]);
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        // The form is sent URL-encoded, with 钱 as its UTF-8 bytes in percent form.
        assertEquals("name=%E9%92%B1", post.getBody().readUtf8());
        assertEquals("put", call(cb -> HttpUtils.put(url, json, cb))[0]);
        RecordedRequest put = server.takeRequest();
        assertEquals("PUT", put.getMethod());
        // PUT sends the map as a JSON body.
        assertEquals("{\"k\":\"v\"}", put.getBody().readUtf8());
        assertEquals("deleted", call(cb -> HttpUtils.delete(url, json, cb))[0]);
        assertEquals("DELETE", server.takeRequest().getMethod());
        // The fifth answer is boom; the callback throws on it, and the failure is expected to
        // carry RET_DATA_CODE.
        assertEquals(HttpUtils.RET_DATA_CODE + " data error", call(cb -> HttpUtils.get(url, cb))[1]);
        // Once the server is shut down the connection fails, and that is expected to be reported
        // with RET_NET_CODE.
        server.shutdown();
        assertEquals(HttpUtils.RET_NET_CODE + " 网络异常", call(cb -> HttpUtils.get(url, cb))[1]);
    }

    @Test
    public void numbUtilsRoundsAndFormatsMoney() {
        // 0.69 - 0.23 is 0.45999999999999996 as a double, yet 0.46 is expected; a negative
        // difference keeps its sign.
        assertEquals("0.46", NumbUtils.displayDouble(0.69 - 0.23));
        assertEquals("-0.46", NumbUtils.displayDouble(0.23 - 0.69));
        // NaN is expected to give 0 rather than NaN or an exception.
        assertEquals("0", NumbUtils.displayDouble(Double.NaN));
        // 1.005 is stored as slightly less than 1.005, so expecting 1.01 means the rounding must
        // not use the raw binary value.
        assertEquals("1.01", NumbUtils.displayDouble(1.005, 2));
        // Trailing zeros are kept to the requested scale, and a fractional scale of 2.9 is
        // expected to act as 2.
        assertEquals("2.50", NumbUtils.displayDouble(2.5, 2));
        assertEquals("2.57", NumbUtils.displayDouble(2.567, 2.9));
        // Money groups the integer part in fours with a comma and shows two decimals, so 12345678
        // becomes 1234,5678.00.
        assertEquals("1234,5678.00", NumbUtils.displayMoney(12345678));
        assertEquals("0.50", NumbUtils.displayMoney(0.5));
        // Exponent forms such as 1e3 count as numeric, and null is expected to give false rather
        // than throw.
        assertTrue(NumbUtils.isNumeric("1e3"));
        assertFalse(NumbUtils.isNumeric("abc") || NumbUtils.isNumeric(null));
    }

    @Test
    public void stringUtilsRules() {
        assertTrue(StringUtils.isHasStrInArray("b", new ArrayList<>(Arrays.asList("a", "b"))));
        assertFalse(StringUtils.isHasStrInArray("b", new ArrayList<>()));
        // Converting to a list keeps null entries, whereas removeNullStrInStrArr drops null and
        // empty strings but keeps a blank one.
        assertEquals(Arrays.asList("a", null), StringUtils.convertStringArrToList(new String[]{"a", null}));
        assertEquals(Arrays.asList("a", " "), StringUtils.removeNullStrInStrArr(new String[]{"a", null, "", " "}));
        // isDigit accepts only digits: a decimal point, an empty string and null each give false.
        assertTrue(StringUtils.isDigit("0123"));
        assertFalse(StringUtils.isDigit("12.3") || StringUtils.isDigit("") || StringUtils.isDigit(null));
        // These cases give the negated sign of String.compareTo: a before b gives 1, a proper
        // prefix before the longer string gives 1, and equal strings give 0.
        assertEquals(1, StringUtils.sortPro("a", "b"));
        assertEquals(-1, StringUtils.sortPro("b", "a"));
        assertEquals(1, StringUtils.sortPro("ab", "abc"));
        assertEquals(-1, StringUtils.sortPro("abc", "ab"));
        assertEquals(0, StringUtils.sortPro("ab", "ab"));
    }

    /**
     * Builds an account with only a name and a balance, the two fields the storage test looks at.
     */
    private static AccountInfo account(String name, double balance) {
        AccountInfo info = new AccountInfo();
        info.setAccountName(name);
        info.setBalance(balance);
        return info;
    }

    @Test
    public void spUtilsUpsertsByNameAndGivesEmptyListsOnBadJson() throws Exception {
        SpUtils sp = SpUtils.getInstance();
        // setAccountInfo replaces an entry that has the same name in place: three calls over two
        // names leave two entries, with 现金 still first and its balance now 5.
        sp.setAccountInfo(account("现金", 1));
        sp.setAccountInfo(account("微信", 2));
        sp.setAccountInfo(account("现金", 5));
        assertEquals(2, sp.getAccountList().size());
        assertEquals(5, sp.getAccountList().get(0).getBalance(), 0);
        // addAccount appends without checking names, so a third 现金 entry makes three.
        sp.addAccount(account("现金", 7));
        assertEquals(3, sp.getAccountList().size());

        // Corrupt JSON is written straight into the preferences file under the two list keys;
        // commit writes synchronously, so the reads below see it.
        RuntimeEnvironment.getApplication().getSharedPreferences(SpUtils.NAME, Context.MODE_PRIVATE).edit()
                .putString("account_list", "{broken").putString("transfer_list", "[1,").commit();
        // Bad JSON in either list is expected to read as an empty list, not as an exception.
        assertTrue(sp.getAccountList().isEmpty());
        assertTrue(sp.getTransferList().isEmpty());
        // JsonUtils.fromJson itself is expected to throw JsonErrorException with code 9000 on the
        // same input.
        JsonErrorException error = assertThrows(JsonErrorException.class, () -> JsonUtils.fromJson("{broken", AccountInfo.class));
        assertEquals("9000", error.getErrorCode());
    }

    @Test
    public void typeImagesCoverTheDefaultTypesAndEachIsAMipmap() {
        List<TypeImgBean> outlay = TypeImgListCreator.createTypeImgBeanData(RecordType.TYPE_OUTLAY);
        List<TypeImgBean> income = TypeImgListCreator.createTypeImgBeanData(RecordType.TYPE_INCOME);
        // The income list is pinned at nine images; the outlay count is not checked.
        assertEquals(9, income.size());
        List<String> names = new ArrayList<>();
        for (TypeImgBean bean : outlay) {
            names.add(bean.imgName);
        }
        for (TypeImgBean bean : income) {
            names.add(bean.imgName);
            // getIdentifier returns 0 when no resource of that name exists, so each image name
            // must match a mipmap.
            assertNotEquals(0, activity.getResources().getIdentifier(bean.imgName, "mipmap", activity.getPackageName()));
        }
        // Every default record type's image must be among the outlay or income images; the image
        // name serves as the failure message.
        for (RecordType type : RecordTypeInitCreator.createRecordTypeData()) {
            assertTrue(type.imgName, names.contains(type.imgName));
        }
        for (TypeImgBean bean : outlay) {
            // The same mipmap check for the outlay images, naming the image on failure.
            assertNotEquals(bean.imgName, 0, activity.getResources().getIdentifier(bean.imgName, "mipmap", activity.getPackageName()));
        }
    }
}
