package me.bakumon.moneykeeper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.newui.bean.BannerBean;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Helpers shared by the tests: waiting on the paused main looper, records, the config stand-in.
 */
public final class TestSupport {

    /** Idles the main looper until the condition holds, for 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks and idles the main looper, which re-enables ButterKnife's debounced clicks (a click
     * left without it would swallow every later debounced click, in later tests too).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays out a view (a RecyclerView makes its rows) at 480 x 1600 px. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /** Lets background work that posts to the main looper finish (about a second). */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static List<RecordType> types(int kind) {
        return Injection.provideDataSource().getRecordTypes(kind).subscribeOn(Schedulers.io()).blockingFirst();
    }

    public static Record insert(long cents, RecordType type, Date time, String remark) {
        Record record = new Record();
        record.money = BigDecimal.valueOf(cents);
        record.recordTypeId = type.id;
        record.time = time;
        record.createTime = new Date();
        record.remark = remark;
        Injection.provideDataSource().insertRecord(record).subscribeOn(Schedulers.io()).blockingAwait();
        return record;
    }

    /** Config banners (or offers) named a, b, ...: image https://img.example/a.png, page urlBase + "a". */
    public static List<BannerBean> banners(String urlBase, String... names) {
        List<BannerBean> banners = new ArrayList<>();
        for (String name : names) {
            BannerBean bean = new BannerBean();
            bean.img = "https://img.example/" + name + ".png";
            bean.url = urlBase + name;
            banners.add(bean);
        }
        return banners;
    }

    /** A local server answering with the config stand-in's app.json; the app is pointed at it. */
    public static MockWebServer configServer() throws IOException {
        MockWebServer server = new MockWebServer();
        String json = new String(Files.readAllBytes(Paths.get("stubs/configserver/app.json")), "UTF-8");
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody(json));
        }
        server.start();
        System.setProperty("moneykeeper.config.url", server.url("/appconfig/app.json").toString());
        return server;
    }
}
