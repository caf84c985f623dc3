/*
 * Shows one account's icon, name, balance and remark, all taken from the AccountInfo passed in the
 * launching intent under account_info.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;

public class AccountDetailActivity extends BaseActivity {
    ImageView ivAccount;
    TextView tvAccountName;
    TextView tvAccountAmount;
    TextView tvRemark;

    AccountInfo accInfo;

    @Override
    public int getResourceID() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initViews() {
        // The extra must be present, because initData dereferences accInfo without a null check.
        // initData therefore also depends on this method running first.
        accInfo = (AccountInfo) getIntent().getSerializableExtra("account_info");

        setTitle("账户详情");
    }

    @Override
    public void initData() {
        // The balance shows as the asset tab's rows show it, exactly as String.valueOf prints it.
        ivAccount.setImageResource(accInfo.getAccountResId());
        tvAccountName.setText(accInfo.getAccountName());
        // Example: a balance of -200.0 prints as -200.0, with no currency sign or rounding.
        tvAccountAmount.setText(String.valueOf(accInfo.getBalance()));
        tvRemark.setText(accInfo.getRemark());
    }
}
