/*
 * A fragment base that inflates the subclass layout, binds ButterKnife to it, stores the host as a
 * BaseActivity, then calls initViews and initData. Resume, pause and hidden changes are turned
 * into onShow and onHide hooks, and isInCurrentPage tracks whether the fragment counts as visible.
 */
package me.bakumon.moneykeeper.newui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    public View contentView;
    public BaseActivity activity;
    public Context context;
    public FragmentManager mFragmentManager;

    public boolean isInCurrentPage = false;
    /**
     * Stays true until onShow runs, so a subclass override of onShow that skips super keeps
     * first-resume handling active.
     */
    private boolean isFirst = true;

    public abstract int getResourceID();//资源ID ,用于inflate布局
    public abstract void initViews();
    public abstract void initData();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getResourceID(), container, false);
        ButterKnife.bind(this, contentView);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        initViews();
        initData();
        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void onShow() {
        isFirst = false;
    }

    public void onHide() {

    }

    @Deprecated
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
            isInCurrentPage = false;
        } else {
            onShow();
            isInCurrentPage = true;
        }
    }

    @Deprecated
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume onShow is called even for a hidden fragment, and isInCurrentPage
        // then takes its value from isHidden. After that, a resume calls onShow only when the
        // fragment was last marked visible.
        if (isFirst) {
            onShow();
            isInCurrentPage = !isHidden();
        } else {
            if(isInCurrentPage){
                onShow();
            }
        }
    }

    @Deprecated
    @Override
    public void onPause() {
        super.onPause();
        // onHide runs only for a visible fragment, so hidden ones get no extra call.
        if(isInCurrentPage){
            onHide();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
