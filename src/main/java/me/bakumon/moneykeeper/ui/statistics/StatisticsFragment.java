/*
 * Sets up a two-tab pager, with ReportsFragment under the first tab and YouhuiFragment under the
 * second, titled from a parallel string array. The pages are created once per initViews and
 * returned by position. The tab layout is linked after the adapter is set, so it can read the
 * titles.
 */
package me.bakumon.moneykeeper.ui.statistics;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.databinding.ActivityStatistics2BindingImpl;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.ui.statistics.reports.ReportsFragment;
import me.bakumon.moneykeeper.ui.statistics.reports.YouhuiFragment;

/**
 * 图表：报表和优惠活动
 */
public class StatisticsFragment extends BaseFragment {

    @Override
    public int getResourceID() {
        return R.layout.activity_statistics2;
    }

    @Override
    public void initViews() {
        ActivityStatistics2BindingImpl binding = DataBindingUtil.bind(contentView);
        Fragment[] pages = {new ReportsFragment(), new YouhuiFragment()};
        String[] titles = {"报表", "优惠活动"};
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initData() {
    }
}
