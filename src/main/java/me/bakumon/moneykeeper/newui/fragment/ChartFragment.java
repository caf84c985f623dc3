package me.bakumon.moneykeeper.newui.fragment;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseFragment;

/**
 * Shows only the fragment_chart layout. Both init hooks are empty.
 */
public class ChartFragment extends BaseFragment {


    @Override
    public int getResourceID() {
        return R.layout.fragment_chart;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
}
