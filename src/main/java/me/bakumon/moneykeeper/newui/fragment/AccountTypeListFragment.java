/*
 * A BaseFragment that inflates the fragment_asset layout, keeps a LayoutInflater for its host
 * activity once views are set up, and on data load reads the account list held by the App
 * singleton.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.view.LayoutInflater;

import java.util.ArrayList;

import me.bakumon.moneykeeper.App;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.bean.Account;

public class AccountTypeListFragment extends BaseFragment {

    LayoutInflater mInflater;

    @Override
    public void initViews() {
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public void initData() {
        updateAccount();
    }

    public void updateAccount() {
        ArrayList<Account> titleList = App.getINSTANCE().accountList;
    }

    @Override
    public int getResourceID() {
        return R.layout.fragment_asset;
    }
}
