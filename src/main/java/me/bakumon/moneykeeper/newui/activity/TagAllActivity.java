/*
 * Splash screen that refreshes the remote configuration and then only opens MainActivity once the
 * user has accepted the protocol dialog. initData sends the HTTP request, and both callbacks end
 * in checkProtocol, so the flow goes on whether or not the fetch works. checkProtocol skips the
 * dialog once acceptance is stored in SpUtils. Accepting stores it and moves on, while refusing
 * finishes this activity without opening MainActivity.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.content.Intent;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.ConfigInfo;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.statusbar.StatusBarUtil;
import me.bakumon.moneykeeper.newui.view.HomeProtocolDialog;
import me.bakumon.moneykeeper.utill.HttpCallBack;
import me.bakumon.moneykeeper.utill.HttpUtils;
import me.bakumon.moneykeeper.utill.SpUtils;

/**
 * 启动屏
 */
public class TagAllActivity extends BaseActivity {

    @Override
    public void initViews() {
        StatusBarUtil.updateStatusBar(this, getResources().getColor(R.color.splash_status_bar), true);
    }

    @Override
    public int getResourceID() {
        return R.layout.activity_dm_start;
    }

    @Override
    public void initData() {
        // 拉取远程配置；失败时沿用 App 加载的配置
        HttpUtils.get(Constant.getConfigUrl(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                ConfigInfo configInfo = ConfigInfo.parse(json);
                // Only a response that parses is saved and published, so bad JSON leaves the
                // stored copy and Constant.configInfo as they were.
                if (configInfo != null) {
                    SpUtils.getInstance().setConfigInfo(json);
                    Constant.configInfo = configInfo;
                }
                checkProtocol();
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                checkProtocol();
            }
        });
    }

    private void checkProtocol() {
        if (SpUtils.getInstance().IsReadProtocl()) {
            goMain();
            return;
        }
        new HomeProtocolDialog.Builder(this)
                .setContent(getString(R.string.protocol_content))
                .setListener(new HomeProtocolDialog.OnProtoclSelectListener() {
                    @Override
                    public void onAccept() {
                        SpUtils.getInstance().setReadProtocl();
                        goMain();
                    }

                    @Override
                    public void onRefuse() {
                        finish();
                    }
                }).show();
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }
}
