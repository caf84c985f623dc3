/*
 * Methods exposed to JavaScript in a web page. Each one logs its arguments through
 * ToastUtils.showDebug and then moves its work onto the UI thread with runOnUiThread, because
 * bridge methods are called off the main thread. The page can open a URL in an external browser,
 * open another in-app web page through LinkUtils, or set the host's title.
 */
package me.bakumon.moneykeeper.newui.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import me.bakumon.moneykeeper.newui.activity.WebPageActivity;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.utill.LinkUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;

/**
 * js调用java类
 */

public class JsTojava {
    BaseActivity activity;
    WebView mWebview;

    public JsTojava(BaseActivity activity, WebView mWebview) {
        this.activity = activity;
        this.mWebview = mWebview;
    }

    /**
     * 1.js - android交互
     */
    @JavascriptInterface
    public void appOpenBrower(final String url) {
        ToastUtils.showDebug("JsToJava->appOpenBrower url=" + url );
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                // The text equals Intent.ACTION_VIEW. Uri.parse does not validate the URL, so
                // startActivity throws ActivityNotFoundException when no installed app handles it.
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Marks the browser launch as a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void appOpenNewpage(final String url, final String title) {
        ToastUtils.showDebug("JsToJava->appOpenNewpage url=" + url + " title=" + title);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Treats the text "undefined", in any letter case, as no title and passes an empty
                // one instead.
                if("undefined".equalsIgnoreCase(title)){//未传入标题
                    LinkUtils.linkToWebPageActivity(activity, url, "");
                }else{
                    LinkUtils.linkToWebPageActivity(activity, url, title);
                }

            }
        });
    }

    @JavascriptInterface
    public void appOpenNewpage(final String url) {
        ToastUtils.showDebug("JsToJava->appOpenNewpage url=" + url );
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinkUtils.linkToWebPageActivity(activity, url, "");
            }
        });
    }

    @JavascriptInterface
    public void appSetTitle(final String title) {
        ToastUtils.showDebug("JsToJava->appSetTitle title=" + title);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only WebPageActivity has setAppTitle, so in any other host the call has no
                // effect.
                if(activity instanceof WebPageActivity){
                    ((WebPageActivity)activity).setAppTitle(title);
                }
            }
        });
    }
}
