package me.bakumon.moneykeeper.newui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.utill.LinkUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;

/**
 * 关于我们
 *
 */

public class AboutUsActivity extends BaseActivity {

    TextView tvCopyRight;
    TextView tvVersion;

    @Override
    public int getResourceID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.about_us));
        // The copy_right string is a format whose placeholder receives the app name.
        tvCopyRight.setText(String.format(getString(R.string.copy_right), getString(R.string.app_name)));
        // Example: a versionName of 1.2.0 displays as 当前版本：V1.2.0.
        tvVersion.setText("当前版本：V" + getAppVersionName(this));
    }

    @Override
    public void initData() {

    }

    void onDisclaimer(View v) {
        //跳转web页面
        LinkUtils.linkToWebPageActivity(this,"https://app-docs.example/shengming.html","免责申明");
    }
    void onPrivacyPolicy(View v) {
        //跳转web页面
        LinkUtils.linkToWebPageActivity(this,"https://app-docs.example/yinsi.html","隐私政策");
    }
    /**
     * No version check is made, so the same message shows on every tap.
     */
    void onUpdate(View v) {
        ToastUtils.showShort("当前已是最新版本！");
    }

    /**
     * 取得版本号
     *
     * @return 当前应用的版本号
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = null;
        }
        return versionName;
    }
}
