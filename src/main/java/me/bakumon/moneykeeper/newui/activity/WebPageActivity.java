/*
 * Hosts a WebFragment that loads a URL passed in the intent, under a title bar that can be hidden.
 * initViews reads the extras webUrl, mTitle and back_action, adds the fragment with the URL in its
 * arguments, and hides rlTitle for URLs marked webViewNoTop=yes. Back presses and activity results
 * go through the fragment's WebView and handler.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.fragment.WebFragment;

public class WebPageActivity extends BaseActivity {

    /**
     * Values for the back_action extra: BACK walks back through the WebView history before
     * leaving, while CLOSE leaves at once.
     */
    public static final int BACK = 0;
    public static final int CLOSE = 1;

    private int backAction = BACK;

    String webUrl = "";
    public String mTitle = "";
    RelativeLayout rlTitle;

    WebFragment webFragment;
    private FragmentManager mFragmentManager;

    @Override
    public void initViews() {
        super.initViews();
        webUrl = getIntent().getStringExtra("webUrl");
        mTitle = getIntent().getStringExtra("mTitle");
        backAction = getIntent().getIntExtra("back_action", BACK);
        mFragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        webFragment = new WebFragment();

        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        webFragment.setArguments(bundle);

        transaction.add(R.id.fragment_content, webFragment, "");
        transaction.show(webFragment);
        transaction.commit();

        // 这里加个判断 表示这些页面没有头部
        if (webUrl.contains("webViewNoTop=yes")) {
            rlTitle.setVisibility(View.GONE);
        }

        setTitle(mTitle);
    }

    @Override
    public int getResourceID() {
        return R.layout.activity_dm_webpage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // With CLOSE, or when the page has no history, Back closes the activity even if the user
        // has navigated inside the page.
        if (webFragment.mWebView.canGoBack() && backAction == BACK) {
            webFragment.mWebView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }


    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is also handed on to webFragment, after the activity's own handling.
        webFragment.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * A null title is ignored, so the current title stays.
     */
    public void setAppTitle(String title) {
        if (title != null) {
            setTitle(title);
        }
    }

}
