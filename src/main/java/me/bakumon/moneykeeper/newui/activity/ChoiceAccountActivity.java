/*
 * Shows the account types a user can add, split over two tabs, and passes the chosen type to
 * AddAccountActivity. initViews takes the shared account list and an inflater. initData then fills
 * the first list with three titled sections and the second list with the debt entries. onTab1 and
 * onTab2 switch which list is visible. When AddAccountActivity reports an added account, this page
 * passes the result to its own caller and closes.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.bakumon.moneykeeper.App;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.Account;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.common.SubType;

/**
 * 账户选择页
 */
public class ChoiceAccountActivity extends BaseActivity {
    /**
     * Holds the fund, investment and credit sections in that order, each a title row followed by
     * its accounts.
     */
    LinearLayout llAccountTypeList1;
    /**
     * Holds one row per debt list entry, with no title.
     */
    LinearLayout llAccountTypeList2;
    TextView tvTab1;
    TextView tvTab2;
    LayoutInflater mInflater;
    /**
     * Refers to the list held by App, not to a copy. Only entries whose sub id matches one of the
     * three section types are shown.
     */
    ArrayList<Account> accountList;

    @Override
    public int getResourceID() {
        return R.layout.activity_account_choice;
    }

    @Override
    public void initViews() {
        setTitle("选择账户");
        accountList = App.getINSTANCE().accountList;
        mInflater = LayoutInflater.from(this);
    }

    /**
     * Relies on mInflater and accountList set in initViews. Each section loops over the whole
     * accountList, so an account appears under the section its sub id matches, and an account with
     * none of the three ids is left out. For example, with A (fund), B (credit) and C (fund), list
     * 1 reads fund title, A, C, investment title, credit title, B. An empty section still gets its
     * title.
     */
    @Override
    public void initData() {
        /// 资金账户
        TextView textTitle = (TextView) mInflater
                .inflate(R.layout.item_account_type_title, null);
        textTitle.setText(R.string.zijin);

        llAccountTypeList1.addView(textTitle);

        for (final Account ac : accountList) {
            if (ac.getSubId() == SubType.ZIJIN) {
                View view = mInflater.inflate(R.layout.item_account_type, null);
                ((ImageView) (view.findViewById(R.id.iv_img)))
                        .setImageResource(ac.getResId());
                ((TextView) (view.findViewById(R.id.tv_name))).setText(ac
                        .getName());
                // Each row captures its own final account. A tap opens AddAccountActivity with
                // that type under the "account_type" extra and waits for a result under
                // REQUSET_CODE_TEMP.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoiceAccountActivity.this, AddAccountActivity.class);
                        intent.putExtra("account_type", ac);
                        startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
                    }
                });

                llAccountTypeList1.addView(view);
            }
        }


        ///投资账户
        textTitle = (TextView) mInflater
                .inflate(R.layout.item_account_type_title, null);
        textTitle.setText("投资");
        llAccountTypeList1.addView(textTitle);

        for (final Account account : accountList) {
            if (account.getSubId() == SubType.TOUZI) {
                View view = mInflater.inflate(R.layout.item_account_type, null);
                ((ImageView) (view.findViewById(R.id.iv_img)))
                        .setImageResource(account.getResId());
                ((TextView) (view.findViewById(R.id.tv_name))).setText(account
                        .getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoiceAccountActivity.this, AddAccountActivity.class);
                        intent.putExtra("account_type", account);

                        startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
                    }
                });


                llAccountTypeList1.addView(view);
            }
        }


        textTitle = (TextView) mInflater
                .inflate(R.layout.item_account_type_title, null);
        textTitle.setText(R.string.credit_account);
        llAccountTypeList1.addView(textTitle);

        //信用账户
        for (final Account account : accountList) {
            if (account.getSubId() == SubType.XINYONG) {
                View view = mInflater.inflate(R.layout.item_account_type, null);
                ((ImageView) (view.findViewById(R.id.iv_img)))
                        .setImageResource(account.getResId());
                ((TextView) (view.findViewById(R.id.tv_name))).setText(account
                        .getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoiceAccountActivity.this, AddAccountActivity.class);
                        intent.putExtra("account_type", account);

                        startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
                    }
                });

                llAccountTypeList1.addView(view);
            }
        }

        // Debt entries come from a separate App list and are all added to the second list without
        // any filter.
        for (final Account account : App.getINSTANCE().debtList) {
            View view = mInflater.inflate(R.layout.item_account_type, null);
            ((ImageView) (view.findViewById(R.id.iv_img)))
                    .setImageResource(account.getResId());
            ((TextView) (view.findViewById(R.id.tv_name))).setText(account.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChoiceAccountActivity.this, AddAccountActivity.class);
                    intent.putExtra("account_type", account);

                    startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
                }
            });
            llAccountTypeList2.addView(view);
        }
        // Opens on the first tab. The view argument is never read, so null is accepted.
        onTab1(null);
    }

    /**
     * Marks tab 1 as selected and shows only the first list. onTab2 does the reverse.
     */
    void onTab1(View v) {
        tvTab1.setSelected(true);
        tvTab2.setSelected(false);
        llAccountTypeList1.setVisibility(View.VISIBLE);
        llAccountTypeList2.setVisibility(View.GONE);
    }

    void onTab2(View v) {
        tvTab1.setSelected(false);
        tvTab2.setSelected(true);
        llAccountTypeList1.setVisibility(View.GONE);
        llAccountTypeList2.setVisibility(View.VISIBLE);
    }

    /**
     * The request code is not checked. Only RESULT_ADD_ACCOUNT makes this page forward the code to
     * its caller and finish, and any other result keeps the choice open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Constant.RESULT_ADD_ACCOUNT){
            setResult(resultCode);
            finish();
        }
    }
}
