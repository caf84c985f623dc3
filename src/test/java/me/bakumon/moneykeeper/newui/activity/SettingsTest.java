/*
 * Drives the settings tab and the contact, about, protocol and web page activities through their
 * views under Robolectric. It checks toasts, started intents and finishing state. Clicks go
 * through TestSupport.click so the main looper is idled after each one, and asynchronous results
 * are awaited with waitUntil. Tests that set moneykeeper.config.url or start a MockWebServer rely
 * on tearDown to clear the property and stop the server.
 */
package me.bakumon.moneykeeper.newui.activity;

import static me.bakumon.moneykeeper.TestSupport.click;
import static me.bakumon.moneykeeper.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.TestSupport;
import me.bakumon.moneykeeper.newui.common.JsTojava;
import me.bakumon.moneykeeper.newui.common.JsTojava2;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MockWebServer server;

    @After
    public void tearDown() throws IOException {
        System.clearProperty("moneykeeper.config.url");
        if (server != null) {
            server.shutdown();
        }
    }

    private static File fill(File dir, int bytes) throws IOException {
        // Every call writes the same file name, so each directory holds one zero-filled file of
        // the given size, marked as modified a minute ago.
        File file = new File(dir, "cached.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(System.currentTimeMillis() - 60_000);
        return file;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws IOException {
        // This first activity is only built to reach the external directories, so the files exist
        // before the real activity works out the cache size.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        File download = fill(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 1024);
        File cache = fill(main.getExternalCacheDir(), 2048);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tabbar_setting));
        View setting = main.mSettingFragment.getView();
        TextView size = setting.findViewById(R.id.tv_cache_size);
        // The two files hold 1024 + 2048 = 3072 bytes, shown as 3.00KB.
        assertEquals("3.00KB", size.getText().toString());
        click(setting.findViewById(R.id.rl_set1));
        // Clearing finishes asynchronously, so the test waits for the label to read 0.0B before
        // checking the toast and that both files are gone.
        waitUntil(() -> "0.0B".equals(size.getText().toString()));
        assertEquals("缓存清除完毕", ShadowToast.getTextOfLatestToast());
        assertFalse(download.exists() || cache.exists());
    }

    @Test
    public void contactRefusesEmptyFieldsAndSendsToTheConfigUrl() throws Exception {
        System.setProperty("moneykeeper.config.url", "http://127.0.0.1:9/appconfig/app.json");
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The fields are checked in order: an empty message is refused first, then an empty
        // contact, each with its own toast.
        click(contact.findViewById(R.id.btn_commit));
        assertEquals(contact.getString(R.string.input_msg_info), ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.et_msg)).setText("建议");
        click(contact.findViewById(R.id.btn_commit));
        assertEquals(contact.getString(R.string.input_yout_contact_info), ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.et_contact_info)).setText("qq 123");
        click(contact.findViewById(R.id.btn_commit));
        // With the unreachable URL the send fails with a network toast, and the activity stays
        // open so it can be retried.
        waitUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(contact.isFinishing());

        // The property now points at the server, so the same activity's next send succeeds,
        // finishes it, and reaches the config path as a request.
        server = TestSupport.configServer();
        click(contact.findViewById(R.id.btn_commit));
        waitUntil(contact::isFinishing);
        assertEquals(contact.getString(R.string.thanks_for_your_leave), ShadowToast.getTextOfLatestToast());
        assertEquals("/appconfig/app.json", server.takeRequest().getPath());
    }

    @Test
    public void aboutShowsTheVersionAndItsThreeRows() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Rows 3 and 4 each start a web page with its own title. Row 5 only shows a toast, which
        // is why no activity is started after it.
        assertEquals("当前版本：V1.0.0", text(about, R.id.tv_version));
        assertTrue(text(about, R.id.tv_copyright).contains(about.getString(R.string.app_name)));
        click(about.findViewById(R.id.rl_set3));
        assertEquals("免责申明", shadowOf(about).getNextStartedActivity().getStringExtra("mTitle"));
        click(about.findViewById(R.id.rl_set4));
        assertEquals("隐私政策", shadowOf(about).getNextStartedActivity().getStringExtra("mTitle"));
        click(about.findViewById(R.id.rl_set5));
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void protocolPagesFillInTheAppName() {
        String appName = Robolectric.buildActivity(AboutUsActivity.class).get().getString(R.string.app_name);
        // Each protocol type shows its own title, and the #app_name# placeholder in its text is
        // replaced with the app name.
        for (int type : new int[]{AppProtoclActivity.PROTOCOL_USER, AppProtoclActivity.PROTOCOL_PRIVACY}) {
            AppProtoclActivity page = Robolectric.buildActivity(AppProtoclActivity.class,
                    new Intent().putExtra("type", type)).setup().get();
            String text = text(page, R.id.tv_protocol);
            assertEquals(type == AppProtoclActivity.PROTOCOL_USER ? "用户协议" : "隐私政策", text(page, R.id.tv_title));
            assertTrue(text.contains(appName));
            assertFalse(text.contains("#app_name#"));
        }
    }

    /**
     * Opens a web page with the given url, a fixed title and a back mode, then idles the looper so
     * the page finishes setting up.
     */
    private static WebPageActivity web(String url, int backAction) {
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, new Intent()
                .putExtra("webUrl", url).putExtra("mTitle", "标题").putExtra("back_action", backAction)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page;
    }

    /** The engine's history as it stands after the page followed a link (Robolectric keeps none). */
    private static void follow(WebPageActivity page, String url) {
        android.webkit.WebView engine = (android.webkit.WebView) page.webFragment.mWebView.getView();
        // Pushing the current url and then the new one leaves a two-entry history, so the engine
        // can go back once.
        shadowOf(engine).pushEntryToHistory(page.webFragment.mWebView.getUrl());
        shadowOf(engine).pushEntryToHistory(url);
    }

    @Test
    public void webPageBackWalksHistoryOrClosesAndTheBridgesWork() {
        WebPageActivity page = web("https://page.example/1", WebPageActivity.BACK);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_title).getVisibility());
        assertEquals("https://page.example/1", page.webFragment.mWebView.getUrl());
        follow(page, "https://page.example/2");
        // In BACK mode the first back press returns to the previous url, and the second, with no
        // history left, finishes the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals("https://page.example/1", page.webFragment.mWebView.getUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // The webViewNoTop=yes query hides the title bar, and CLOSE mode finishes on back even
        // though there is history.
        WebPageActivity close = web("https://page.example/1?webViewNoTop=yes", WebPageActivity.CLOSE);
        assertEquals(View.GONE, close.findViewById(R.id.rl_title).getVisibility());
        follow(close, "https://page.example/2");
        close.onBackPressed();
        assertTrue(close.isFinishing());

        WebPageActivity bridged = web("https://page.example/1", WebPageActivity.BACK);
        // The script bridges act on the page directly. appOpenNewpage starts another page with the
        // url and title as extras, appSetTitle rewrites the title bar, and closeAction finishes
        // the page.
        new JsTojava(bridged, bridged.webFragment.mWebView).appOpenNewpage("https://page.example/3", "新页");
        Intent opened = shadowOf(bridged).getNextStartedActivity();
        assertEquals("https://page.example/3", opened.getStringExtra("webUrl"));
        assertEquals("新页", opened.getStringExtra("mTitle"));
        new JsTojava(bridged, bridged.webFragment.mWebView).appSetTitle("新标题");
        assertEquals("新标题", text(bridged, R.id.tv_title));
        new JsTojava2(bridged, bridged.webFragment.mWebView).closeAction();
        assertTrue(bridged.isFinishing());
    }
}
