/*
 * Lets JavaScript close the page. closeAction finishes the host on the UI thread, and only when
 * the host is a WebPageActivity.
 */
package me.bakumon.moneykeeper.newui.common;

import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import me.bakumon.moneykeeper.newui.activity.WebPageActivity;
import me.bakumon.moneykeeper.newui.base.BaseActivity;

public class JsTojava2 {
    BaseActivity activity;
    WebView mWebview;

    public JsTojava2(BaseActivity activity, WebView mWebview) {
        this.activity = activity;
        this.mWebview = mWebview;
    }

    @JavascriptInterface
    public void closeAction() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(activity instanceof WebPageActivity){
                    // Goes through BaseActivity.finish, which also pops the activity from
                    // AppActivities.
                    activity.finish();
                }
            }
        });
    }
}
