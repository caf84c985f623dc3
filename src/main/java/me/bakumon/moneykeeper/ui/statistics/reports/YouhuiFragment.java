/*
 * Shows the promotional activity list from the loaded config. initViews reads the huodong entries
 * and either fills the RecyclerView through a HuodongAdapter or hides it and shows the empty-state
 * layout. Both view fields are assigned by YouhuiFragment$$ViewBinder, and initData does nothing.
 */
package me.bakumon.moneykeeper.ui.statistics.reports;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.adapter.HuodongAdapter;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.bean.BannerBean;
import me.bakumon.moneykeeper.newui.common.Constant;

/**
 * 优惠活动
 *
 */
public class YouhuiFragment extends BaseFragment {

    private static final String TAG = "YouhuiFragment";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_huodong)
    LinearLayout llNoHuodong;

    /**
     * Stays null when there are no entries, since only the non-empty branch creates it.
     */
    HuodongAdapter youhuiAdapter;

    @Override
    public int getResourceID() {
        return R.layout.fragment_youhui;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        List<BannerBean> youhuiData = Constant.configInfo.getContent().getHuodong();
        // A null or empty list, for example one with zero entries, takes the else branch and shows
        // only llNoHuodong.
        if (youhuiData != null && youhuiData.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            llNoHuodong.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            youhuiAdapter = new HuodongAdapter(activity, youhuiData);
            mRecyclerView.setAdapter(youhuiAdapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            llNoHuodong.setVisibility(View.VISIBLE);
        }
    }
}
