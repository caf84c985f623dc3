package me.bakumon.moneykeeper.newui.activity;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;

public class AccountDetailActivity extends BaseActivity {

    AccountInfo accInfo;

    @Override
    public int getResourceID() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initViews() {
        // Null when the starting intent carries no "account_info" extra.
        accInfo = (AccountInfo) getIntent().getSerializableExtra("account_info");

        setTitle("账户详情");
    }

    @Override
    public void initData() {

    }
}
