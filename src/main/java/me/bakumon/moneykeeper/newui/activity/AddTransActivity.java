/*
 * Records a transfer between two of the user's accounts. initViews loads the account list once.
 * Each picker opens a dialog over that list and stores the chosen entry in outAccount or
 * inAccount. When the keyboard's confirm fires with the entered amount, the handler validates the
 * picks and saves a Transfer record. It then moves the amount from one balance to the other,
 * writes both accounts back through SpUtils and finishes with RESULT_UPDATE_ACCOUNT.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.bean.Transfer;
import me.bakumon.moneykeeper.newui.common.AccountType;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.view.ListAccountDialog;
import me.bakumon.moneykeeper.utill.SpUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;
import me.bakumon.moneykeeper.view.KeyboardView;

public class AddTransActivity extends BaseActivity {
    TextView tvInAccount;
    TextView tvOutAccount;
    EditText etRemark;
    KeyboardView keyBoard;

    /**
     * Both pickers index into this same list, so a selected position always refers to one of its
     * entries.
     */
    ArrayList<AccountInfo> accountList;

    /**
     * Both stay null until picked, and the confirm handler refuses to proceed until both are set.
     */
    AccountInfo outAccount;
    AccountInfo inAccount;

    @Override
    public int getResourceID() {
        return R.layout.activity_add_trans;
    }

    @Override
    public void initViews() {
        accountList = SpUtils.getInstance().getAccountList(AccountType.ACCOUNT);
        setTitle(getString(R.string.transfer));
    }

    @Override
    public void initData() {
        keyBoard.setAffirmClickListener(new KeyboardView.OnAffirmClickListener() {
            @Override
            public void onAffirmClick(String content) {
                //验证
                if (outAccount == null) {
                    ToastUtils.showShort(getString(R.string.choice_out_account));
                    return;
                }
                if (inAccount == null) {
                    ToastUtils.showShort(getString(R.string.choice_in_account));
                    return;
                }

                // Accounts are compared by name only, so two entries sharing a name count as the
                // same account and the transfer is refused.
                if (inAccount.getAccountName().equals(outAccount.getAccountName())){
                    ToastUtils.showShort(getString(R.string.out_in_no_same));
                    return;
                }

                // Example: with out at 500.0, in at 100.0 and 50 entered, the balances below
                // become 450.0 and 150.0.
                double amount = Double.parseDouble(content);
                //转账记录
                Transfer trans = new Transfer();
                trans.setAmount(amount);
                trans.setFromAccount(outAccount.getAccountName());
                trans.setFromAccountResId(outAccount.getAccountResId());
                trans.setToAccount(inAccount.getAccountName());
                trans.setToAccountResId(inAccount.getAccountResId());
                // The record is stamped with the time of confirmation, in epoch milliseconds.
                trans.setTransTime(System.currentTimeMillis());
                trans.setRemark(etRemark.getText().toString());

                //sp保存
                SpUtils.getInstance().addTransfer(trans);

                //转出金额
                outAccount.setBalance(outAccount.getBalance() - amount);
                //转入金额
                inAccount.setBalance(inAccount.getBalance() + amount);

                //修改sp
                SpUtils.getInstance().setAccountInfo(outAccount);
                // outAccount and inAccount are the very objects held in accountList, so the list
                // already shows the new balances. These calls store both accounts.
                SpUtils.getInstance().setAccountInfo(inAccount);


                setResult(Constant.RESULT_UPDATE_ACCOUNT);
                finish();

            }
        });
    }

    void onOutAccount(View v) {

        // The dialog reports the tapped row's position, which indexes straight into accountList.
        // Picking again replaces the earlier choice and its label, and cancelling keeps the
        // current choice.
        ListAccountDialog dialog = new ListAccountDialog(this, accountList, new ListAccountDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                outAccount = accountList.get(position);
                tvOutAccount.setText(outAccount.getAccountName());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    void onInAccount(View v) {

        // Mirrors onOutAccount for the receiving side. Choosing the same entry for both sides is
        // only caught at confirm, by the name check.
        ListAccountDialog dialog = new ListAccountDialog(this, accountList, new ListAccountDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                inAccount = accountList.get(position);
                tvInAccount.setText(inAccount.getAccountName());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
