/*
 * Shows a web page in a WebView it creates itself and adds to the fl_web container. initViews
 * builds and configures the view, including two JavaScript bridges, and initData then loads the
 * webUrl argument, so initViews must have run first.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.common.JsTojava;
import me.bakumon.moneykeeper.newui.common.JsTojava2;

/**
 * 网页：加载参数 webUrl，链接在本页内打开，页面可通过 JsTojava / JsTojava2 调用 App
 */
public class WebFragment extends BaseFragment {

    public WebView mWebView;

    @Override
    public int getResourceID() {
        return R.layout.fragment_web;
    }

    @Override
    public void initViews() {
        mWebView = new WebView(activity);
        ((FrameLayout) contentView.findViewById(R.id.fl_web)).addView(mWebView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loadUrl keeps every followed link in this same view instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.addJavascriptInterface(new JsTojava(activity, mWebView), "jsToJava");
        mWebView.addJavascriptInterface(new JsTojava2(activity, mWebView), "jsToJavaClose");
    }

    @Override
    public void initData() {
        // getArguments() must be non-null and hold webUrl.
        mWebView.loadUrl(getArguments().getString("webUrl"));
    }
}
