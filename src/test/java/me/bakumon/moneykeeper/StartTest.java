/*
 * Exercises start-up paths: the splash activity's config fetch and consent dialog, loading the
 * stored config into Constant.configInfo, tab switching and the ad dialog on MainActivity, and a
 * notification-open broadcast leading to a web page. The config URL reaches the app through the
 * moneykeeper.config.url system property. Tests point it either at a MockWebServer or at a local
 * port where the fetch fails. tearDown clears the property and stops any server, so later tests do
 * not inherit them.
 */
package me.bakumon.moneykeeper;

import static me.bakumon.moneykeeper.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.bakumon.moneykeeper.jpush.JPushReceiver;
import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.newui.activity.TagAllActivity;
import me.bakumon.moneykeeper.newui.activity.WebPageActivity;
import me.bakumon.moneykeeper.newui.bean.ConfigInfo;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.view.HomeAdDialog;
import me.bakumon.moneykeeper.newui.view.HomeProtocolDialog;
import me.bakumon.moneykeeper.utill.SpUtils;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set only by tests that need a served config, and null otherwise.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("moneykeeper.config.url");
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void splashStoresTheConfigAndGoesOnWhenTheProtocolWasAccepted() throws Exception {
        server = TestSupport.configServer();
        // Marking the protocol as read beforehand means no consent dialog, so the splash moves on
        // as soon as the fetch is done.
        SpUtils.getInstance().setReadProtocl();
        TagAllActivity splash = Robolectric.buildActivity(TagAllActivity.class).setup().get();
        waitUntil(splash::isFinishing);
        // The raw stored config keeps the fetched JSON, and the two banners come from the served
        // app.json.
        assertTrue(SpUtils.getInstance().getConfigInfo().contains("feinongUrl"));
        assertEquals(2, Constant.configInfo.getContent().getBanner().size());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashAsksForConsentAndRefusingFinishes() {
        // Nothing answers at this address, so the fetch fails and the splash falls back to the
        // config loaded at start.
        System.setProperty("moneykeeper.config.url", "http://127.0.0.1:9/appconfig/app.json");
        TagAllActivity splash = Robolectric.buildActivity(TagAllActivity.class).setup().get();
        // The protocol was not marked read, so the splash has to show the consent dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeProtocolDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the failed fetch keeps the config App loaded
        assertTrue(Constant.configInfo.getContent().getSpecialDay().isEmpty());
        dialog.findViewById(R.id.btn_refuse).performClick();
        // Refusing finishes the splash at once, starts nothing and leaves the read flag unset.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SpUtils.getInstance().IsReadProtocl());
    }

    @Test
    public void storedConfigIsLoadedAtStartAndBadJsonGivesAnEmptyOne() {
        // Nothing is stored at start, so the config loaded then has no banners.
        assertTrue(Constant.configInfo.getContent().getBanner().isEmpty());
        SpUtils.getInstance().setConfigInfo("{\"content\":{\"bigEnable\":true,\"specialDay\":[]}}");
        // Calling onCreate again reloads the stored config into Constant.configInfo.
        App.getINSTANCE().onCreate();
        assertTrue(Constant.configInfo.getContent().isBigEnable());
        // Text that is not JSON and JSON with no content both parse to null. onCreate then falls
        // back to an empty content, with bigEnable false and no special days.
        for (String bad : new String[]{"not json", "{}"}) {
            assertNull(ConfigInfo.parse(bad));
            SpUtils.getInstance().setConfigInfo(bad);
            App.getINSTANCE().onCreate();
            assertFalse(Constant.configInfo.getContent().isBigEnable());
            assertTrue(Constant.configInfo.getContent().getSpecialDay().isEmpty());
        }
    }

    @Test
    public void tabClicksShowTheChosenFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.tv_tabbar_home).isSelected());
        // Goes through TestSupport.click so the looper is idled after the click.
        TestSupport.click(main.findViewById(R.id.ll_tabbar_chart));
        assertTrue(main.mChartFragment.isVisible());
        assertFalse(main.mHomeFragment.isVisible());
        assertTrue(main.findViewById(R.id.tv_tabbar_chart).isSelected());
        assertFalse(main.findViewById(R.id.tv_tabbar_home).isSelected());
        // Besides isVisible, the fragment's root view must itself be set to VISIBLE.
        assertEquals(View.VISIBLE, main.mChartFragment.getView().getVisibility());
    }

    @Test
    public void adDialogShowsOnlyWhenBigEnableIsOn() {
        ActivityController<MainActivity> off = Robolectric.buildActivity(MainActivity.class).setup();
        // The ad decision is made when the window gains focus, so setup alone shows nothing; with
        // bigEnable still false no ad dialog appears.
        off.windowFocusChanged(true);
        assertFalse(ShadowDialog.getLatestDialog() instanceof HomeAdDialog);
        // This changes the shared static config, so it affects only activities built after this
        // line.
        Constant.configInfo.getContent().bigEnable = true;
        ActivityController<MainActivity> on = Robolectric.buildActivity(MainActivity.class).setup();
        on.windowFocusChanged(true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeAdDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pushedPageOpensOnceAndABroadcastStoresIt() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("extras", "{\"title\":\"活动\",\"url\":\"https://push.example/a.html\"}");
        // The receiver stores the page's url and title from the extras JSON, then starts
        // MainActivity from the application context.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        assertEquals("https://push.example/a.html", SpUtils.getInstance().getUrl());
        assertEquals("活动", SpUtils.getInstance().getTitle());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // A MainActivity started with that intent goes on to open WebPageActivity with the stored
        // url and title as extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://push.example/a.html", page.getStringExtra("webUrl"));
        assertEquals("活动", page.getStringExtra("mTitle"));
        // A later plain start opens no page, so a pushed page is only opened once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
