/*
 * Lists the saved accounts of one account type, or shows an empty-state panel when none match.
 * initViews sets up the list and adapter, reads the type from the fragment arguments, then calls
 * updateData. updateData reads the stored account list again on every call, keeps the entries of
 * this type and switches which of the two views is visible. Tapping the empty-state view opens the
 * account chooser.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.activity.ChoiceAccountActivity;
import me.bakumon.moneykeeper.newui.adapter.MyAccountAdapter;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.utill.SpUtils;

/**
 * 我的页面：各模块交易记录界面 - 根据AccountType
 */

public class MyAccountListFragment extends BaseFragment {

    /**
     * Filled by the view binder, and used in initViews, so binding must happen before it.
     */
    LinearLayout llNoFile;
    RecyclerView recyclerView;
    public MyAccountAdapter adapter;
    /**
     * Stays 0 until initViews reads "account_type"; Bundle.getInt also yields 0 when the key is
     * absent.
     */
    int accountType = 0;

    @Override
    public int getResourceID() {
        return R.layout.fragment_my_accout_list;
    }

    @Override
    public void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyAccountAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Read before updateData below, which filters by it.
        accountType = getArguments().getInt("account_type");
        updateData();
    }

    @Override
    public void initData() {
    }

    /**
     * 根据accountType进行分类
     * 并更新数据
     */
    public void updateData() {
        ArrayList<AccountInfo> accountInfos = SpUtils.getInstance().getAccountList();
        ArrayList<AccountInfo> accountInfos1 = new ArrayList<>();
        // A null or empty stored list and a list with no match of this type both end by showing
        // the empty panel.
        if (accountInfos != null && accountInfos.size() > 0) {
            for (AccountInfo accountInfo : accountInfos) {
                // Example: stored types [0, 1, 0] with accountType 0 keep the first and third
                // entries.
                if (accountInfo.getAccountType() == accountType) {
                    accountInfos1.add(accountInfo);
                }
            }
            if (accountInfos1.size() > 0) {
                // The adapter is only refreshed when matches exist, so with no match it keeps its
                // old items while the list is hidden.
                adapter.updateAdapter(accountInfos1);
                recyclerView.setVisibility(View.VISIBLE);
                llNoFile.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                llNoFile.setVisibility(View.VISIBLE);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            llNoFile.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 无数据时
     */
    void onNoFile(View view) {
        Intent intent = new Intent(activity, ChoiceAccountActivity.class);
        // Started through the activity, so the result goes to the activity's onActivityResult, not
        // to this fragment's.
        activity.startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
    }
}
