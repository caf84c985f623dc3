package me.bakumon.moneykeeper.newui.fragment;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseFragment;

/**
 * Shows only the fragment_booking layout. Both init hooks are empty.
 */
public class BookingFragment extends BaseFragment {


    @Override
    public int getResourceID() {
        return R.layout.fragment_booking;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
}
