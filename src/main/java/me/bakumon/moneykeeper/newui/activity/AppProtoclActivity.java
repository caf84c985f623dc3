/*
 * Shows either the user agreement or the privacy policy, read from an HTML file in the app's
 * assets and chosen by the integer type extra. The file is read line by line and the #app_name#
 * placeholder is replaced with the app's name. The result is then rendered as styled text.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.text.Html;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;

public class AppProtoclActivity extends BaseActivity {

    TextView tvProtocol;

    public static int  PROTOCOL_USER = 1;
    public static int  PROTOCOL_PRIVACY = 2;

    String title;
    String assetFileName = "";

    @Override
    public int getResourceID() {
        return R.layout.activity_app_protocol;
    }

    @Override
    public void initViews() {
        // A missing extra yields 0, which falls to the privacy branch like any value other than
        // PROTOCOL_USER.
        int type = getIntent().getIntExtra("type", 0);
        if (type == PROTOCOL_USER) {
            title = getString(R.string.user_register);
            assetFileName = "user_reigster.html";
        } else {
            title = getString(R.string.user_privacy);
            assetFileName = "app_privacy.html";
        }
        setTitle(title);

        String line = "";
        StringBuilder result = new StringBuilder();
        // try-with-resources closes the reader and stream even when reading fails. Any failure is
        // only printed, and the text view is left unset.
        try (InputStream instream = getAssets().open(assetFileName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(instream))) {
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops the line breaks, so consecutive lines are joined directly.
                result.append(line);
            }
            String html = result.toString();
            html = html.replaceAll("#app_name#", getString(R.string.app_name));
            tvProtocol.setText(Html.fromHtml(html));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }
}
