/*
 * Shows the asset screen: two tabs, each backed by a MyAccountListFragment filtered by account
 * type, four running totals plus their sum, and an optional promotional envelope. initViews
 * prepares an inflater, then initData builds the tabs and pager, computes totals from the accounts
 * stored through SpUtils, and applies the envelope settings from Constant.configInfo.
 * updateAccount refreshes both lists and the totals, and needs initData to have run first because
 * it uses the list fragments created there. Click handlers open the add-transfer and
 * choose-account screens, hide the envelope, or open its link.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.activity.AddTransActivity;
import me.bakumon.moneykeeper.newui.activity.ChoiceAccountActivity;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.common.AccountType;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.common.SubType;
import me.bakumon.moneykeeper.utill.LinkUtils;
import me.bakumon.moneykeeper.utill.NumbUtils;
import me.bakumon.moneykeeper.utill.SpUtils;

public class AssetFragment extends BaseFragment {

    @BindView(R.id.ll_account_list)
    LinearLayout llAccountList;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_total_1)
    TextView tvTotal1;
    @BindView(R.id.tv_total_2)
    TextView tvTotal2;
    @BindView(R.id.tv_total_3)
    TextView tvTotal3;
    @BindView(R.id.tv_total_4)
    TextView tvTotal4;
    @BindView(R.id.tv_total_balance)
    TextView tvTotalBalance;
    @BindView(R.id.rl_envelope)
    RelativeLayout rlEnvelope;
    @BindView(R.id.iv_envelope)
    ImageView ivEnvelope;


    LayoutInflater mInflater;

    /**
     * Created in initData and reused by updateAccount, which relies on them being set before it
     * runs.
     */
    MyAccountListFragment tabFileFragment1;
    MyAccountListFragment tabFileFragment2;

    // 保存tabLayout中需要显示的fragment
    private List<Fragment> tabFragmentList = new ArrayList<>();

    // 保存tabLayout中需要显示的标题titles
    private String[] tabs = new String[2];

    @Override
    public void initViews() {
        mInflater = LayoutInflater.from(activity);

    }

    @Override
    public void initData() {

        // 初始化tabLayout
        tabs[0] = getString(R.string.zijin);
        tabs[1] = getString(R.string.zhaiwu);
        tab.addTab(tab.newTab().setText(tabs[0]));
        tab.addTab(tab.newTab().setText(tabs[1]));

        // 初始化tabFileFragment
        tabFileFragment1 = new MyAccountListFragment();
        Bundle bundle1 = new Bundle();
        // Each list fragment receives its filter through the "account_type" argument: the first
        // tab gets AccountType.ACCOUNT and the second AccountType.ZHAIWU.
        bundle1.putInt("account_type", AccountType.ACCOUNT);
        tabFileFragment1.setArguments(bundle1);

        tabFileFragment2 = new MyAccountListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("account_type", AccountType.ZHAIWU);
        tabFileFragment2.setArguments(bundle2);

        // 将fragment装进列表中
        tabFragmentList.add(tabFileFragment1);
        tabFragmentList.add(tabFileFragment2);

        // 给ViewPager设置适配器
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pager positions match indexes in tabFragmentList and tabs, so position 0 is the
                // ACCOUNT list with the first title.
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            /**
             * 在此方法中返回每个标签的标题
             */
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });

        // 将TabLayout和ViewPager关联起来
        viewPager.setOffscreenPageLimit(2);
        // The tab titles come from getPageTitle, which reads the same tabs array used for the tabs
        // added above, so both paths show the same labels.
        tab.setupWithViewPager(viewPager, false);

        calTotal();

        initEnvelope();
    }

    private void initEnvelope() {
        // The envelope is shown only when the remote config enables it; an empty image URL leaves
        // the layout's own image in place, and a disabled flag hides the whole block.
        if (Constant.configInfo.getContent().isSmallEnable()) {
            rlEnvelope.setVisibility(View.VISIBLE);
            String smallImg = Constant.configInfo.getContent().getSmallImg();
            if (!TextUtils.isEmpty(smallImg)) {
                Glide.with(activity).load(smallImg).into(ivEnvelope);
            }
        } else {
            rlEnvelope.setVisibility(View.GONE);
        }
    }


    @Override
    public int getResourceID() {
        return R.layout.fragment_asset;
    }

    @OnClick(R.id.fab_add_trans)
    void onAddTransfer(View view) {
        // Both this and addAccount use Constant.REQUSET_CODE_TEMP, so a result cannot be told
        // apart by request code.
        startActivityForResult(new Intent(activity, AddTransActivity.class), Constant.REQUSET_CODE_TEMP);
    }

    /**
     * Sums balances over the stored account list in one pass; an empty list shows zero for every
     * total.
     */
    private void calTotal() {
        double total1 = 0;
        double total2 = 0;
        double total3 = 0;
        double total4 = 0;
        List<AccountInfo> accountInfoList = SpUtils.getInstance().getAccountList();
        for (AccountInfo accountInfo : accountInfoList) {
            if (accountInfo.getAccountType() == AccountType.ACCOUNT) {
                // ACCOUNT balances split by sign: positive goes to total1, zero or negative to
                // total2, so balances 100 and -30 give 100 and -30.
                if (accountInfo.getBalance() > 0) {
                    total1 += accountInfo.getBalance();
                } else {
                    total2 += accountInfo.getBalance();
                }
            }
            if (accountInfo.getAccountType() == AccountType.ZHAIWU) {
                // ZHAIWU accounts count only for subId JIECHU (total3) or JIERU (total4); any
                // other subId adds nothing, as does an account of neither type.
                if (accountInfo.getSubId() == SubType.JIECHU) {
                    total3 += accountInfo.getBalance();
                } else if (accountInfo.getSubId() == SubType.JIERU) {
                    total4 += accountInfo.getBalance();
                }
            }

        }

        tvTotal1.setText("总资产：" + NumbUtils.displayMoney(total1));
        tvTotal2.setText("负资产：" + NumbUtils.displayMoney(total2));
        tvTotal3.setText("总借出：" + NumbUtils.displayMoney(total3));
        tvTotal4.setText("总借入：" + NumbUtils.displayMoney(total4));

        // The shown balance adds all four signed totals; with 100, -30, 50 and -20 it shows 100.
        tvTotalBalance.setText(NumbUtils.displayMoney(total1 + total2 + total3+total4));


    }

    /**
     * Refreshes the list fragments before the totals so both tabs and the summary reflect the same
     * stored accounts.
     */
    public void updateAccount() {
        tabFileFragment1.updateData();
        tabFileFragment2.updateData();

        calTotal();
    }

    @OnClick(R.id.iv_add_account)
    void addAccount(View view) {
        startActivityForResult(new Intent(activity, ChoiceAccountActivity.class), Constant.REQUSET_CODE_TEMP);
    }


    @OnClick(R.id.iv_envelope_close)
    void closeEnvelope() {
        rlEnvelope.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_envelope)
    void clickEnvelope() {
        String smallUrl = Constant.configInfo.getContent().getSmallUrl();
        LinkUtils.linkToWebPageActivity(activity,smallUrl);
    }
}
