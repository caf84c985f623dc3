/*
 * Creates a new account of a type chosen earlier and passed in as the account_type extra. That
 * type supplies the icon, the default name and the type, subId and subType values. The user edits
 * the name, opening balance and remark. The title-bar save action builds an AccountInfo, stores it
 * through SpUtils, sets RESULT_ADD_ACCOUNT and closes the screen.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.Account;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.common.SubType;
import me.bakumon.moneykeeper.utill.SpUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;

public class AddAccountActivity extends BaseActivity {
    EditText etAccountName;
    EditText etAccountAmount;
    EditText etAccountRemark;
    ImageView ivImageImg;

    Account accType;
    @Override
    public int getResourceID() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initViews() {
        // The extra must hold an Account, since everything below reads accType, including the save
        // listener.
        accType = (Account)getIntent().getSerializableExtra("account_type");
        ivImageImg.setImageResource(accType.getResId());
        setTitle("新建账户");
        // The listener reads the inputs at tap time, so whatever the fields hold when save is
        // tapped is what gets stored.
        setSubTitle("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.setAccountName(etAccountName.getText().toString());
                try {
                    // For the JIERU subtype the entered amount is stored negated: typing 200 saves
                    // a balance of -200.0. Any other subtype saves 200.0 as typed.
                    if (accType.getSubId() == SubType.JIERU) {
                        //subId 为 5 的账户余额记为负数
                        accountInfo.setBalance(0 - Double.parseDouble(etAccountAmount.getText().toString()));
                    } else {
                        accountInfo.setBalance(Double.parseDouble(etAccountAmount.getText().toString()));
                    }
                } catch (NumberFormatException e) {
                    // An empty or non-numeric amount is rejected and nothing is saved.
                    ToastUtils.showShort("请输入余额");
                    return;
                }
                accountInfo.setRemark(etAccountRemark.getText().toString());
                // The new account copies its type, subId, subType and icon from the chosen
                // Account, so it belongs to the same category it was created from.
                accountInfo.setAccountType(accType.getType());
                accountInfo.setSubId(accType.getSubId());
                accountInfo.setSubType(accType.getSubType());
                accountInfo.setAccountResId(accType.getResId());
                //sp保存
                SpUtils.getInstance().addAccount(accountInfo);

                // The result code is set before finish, so the launching screen receives it when
                // this one closes.
                setResult(Constant.RESULT_ADD_ACCOUNT);
                finish();
            }
        });

        // Prefills the name with the type's name, so saving without editing uses that as the
        // account name.
        etAccountName.setText(accType.getName());
    }


    @Override
    public void initData() {

    }
}
