package me.bakumon.moneykeeper.newui.activity;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.statusbar.StatusBarUtil;

/**
 * 启动屏
 */
public class TagAllActivity extends BaseActivity {

    @Override
    public void initViews() {
        // Colours the status bar to match the start layout returned by getResourceID.
        StatusBarUtil.updateStatusBar(this, getResources().getColor(R.color.splash_status_bar), true);
    }

    @Override
    public int getResourceID() {
        return R.layout.activity_dm_start;
    }

    @Override
    public void initData() {

    }
}
