/*
 * Home screen with a five-tab bottom bar that switches between fragments kept alive side by side.
 * initData creates every fragment, adds them all to one container, hides them and shows the home
 * tab. After that, each tab click runs setTab, which hides all fragments, shows the chosen one and
 * marks its label and icon as selected. At start it may open a web page saved from a push
 * notification, and on first window focus it may show an ad dialog driven by Constant.configInfo.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.fragment.AssetFragment;
import me.bakumon.moneykeeper.newui.fragment.HomeFragment;
import me.bakumon.moneykeeper.newui.fragment.SettingFragment;
import me.bakumon.moneykeeper.newui.view.HomeAdDialog;
import me.bakumon.moneykeeper.ui.home.BookingFragment;
import me.bakumon.moneykeeper.ui.statistics.StatisticsFragment;
import me.bakumon.moneykeeper.utill.LinkUtils;
import me.bakumon.moneykeeper.utill.SpUtils;

/**
 * 主页.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set after the first focus gain, so the ad dialog is tried only once per activity instance,
     * even when the config turns it off.
     */
    boolean dialogShown = false;


    /**
     * 底栏首页标识
     */
    public static final int TAB_HOME = 0x00;
    /**
     * 底栏记账标识
     */
    public static final int TAB_BOOKING = 0x01;
    /**
     * 底栏图表标识
     */
    public static final int TAB_CHART = 0x02;
    /**
     * 底栏资产标识
     */
    public static final int TAB_ASSET = 0x03;
    /**
     * 底栏设置标识
     */
    public static final int TAB_SETTING = 0x04;
    LinearLayout llTabberHome;
    LinearLayout llTabberBooking;
    LinearLayout llTabberChart;
    LinearLayout llTabberAsset;
    LinearLayout llTabberSetting;
    TextView tvTabberHome;
    TextView tvTabberBooking;
    TextView tvTabberChart;
    TextView tvTabberAsset;
    TextView tvTabberSetting;
    ImageView ivTabberHome;
    ImageView ivTabberBooking;
    ImageView ivTabberChart;
    ImageView ivTabberAsset;
    ImageView ivTabberSetting;
    /**
     * 首页 Fragment
     */
    public HomeFragment mHomeFragment;
    /**
     * 记账 Fragment
     */
    public BookingFragment mBookingFragment;
    /**
     * 图表 Fragment
     */
    public StatisticsFragment mChartFragment;
    /**
     * 资产 Fragment
     */
    public AssetFragment mAssetFragment;

    /**
     * 设置 Fragment
     */
    public SettingFragment mSettingFragment;

    /**
     * Set in initTabbar. Every fragment transaction here goes through it, so setTab and
     * hideFragments need initTabbar to have run first.
     */
    private FragmentManager mFragmentManager;

    @Override
    public int getResourceID() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        initTabbar();
        openPushedPage();
    }

    /**
     * 打开推送通知带来的页面（JPushReceiver 存下的），只打开一次
     */
    private void openPushedPage() {
        // The saved page opens with its saved title, and then the stored url is reset so the check
        // fails on later launches.
        String url = SpUtils.getInstance().getUrl();
        if (!TextUtils.isEmpty(url)) {
            LinkUtils.linkToWebPageActivity(this, url, SpUtils.getInstance().getTitle());
            SpUtils.getInstance().setUrl("");
        }
    }

    /**
     * 初始化底栏
     */
    private void initTabbar() {
        mFragmentManager = getSupportFragmentManager();
        // Adding and hiding are separate commits, and setTab then hides and shows again, so only
        // the home fragment ends up visible.
        addAllFragment();
        hideFragments();
        setTab(TAB_HOME);
    }


    /**
     * Focus can change many times, for example when a dialog opens, so the flag keeps the ad from
     * being shown again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!dialogShown) showHomeDialog();
    }

    private void showHomeDialog() {
        showAdDialog();

        dialogShown = true;
    }

    public void showAdDialog() {
        // Reads the shared config on each call. The dialog shows only when the big-image switch is
        // on, and it uses bigImg and bigUrl.
        if (Constant.configInfo.getContent().isBigEnable()) {
            new HomeAdDialog.Builder(this).setImageConfi(Constant.configInfo.getContent().bigImg, Constant.configInfo.getContent().bigUrl).show();
        }
    }

    /**
     * The binder calls this for all five tab containers. The view id picks the tab, and any id not
     * listed is ignored.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tabbar_asset:
                setTab(TAB_ASSET);
                break;
            case R.id.ll_tabbar_setting:
                setTab(TAB_SETTING);
                break;
            case R.id.ll_tabbar_booking:
                setTab(TAB_BOOKING);
                break;
            case R.id.ll_tabbar_chart:
                setTab(TAB_CHART);
                break;
            case R.id.ll_tabbar_home:
                setTab(TAB_HOME);
                break;
            default:
                break;
        }
    }


    /**
     * 切换 tab.
     *
     * @param whichTab tab 标识
     */
    private void setTab(int whichTab) {
        // Hiding is committed in its own transaction before the show transaction begins. For
        // example, setTab(TAB_CHART) hides all five fragments, clears every label and icon, then
        // selects the chart pair and shows mChartFragment. Any value other than the five constants
        // leaves all fragments hidden and nothing selected, and the second transaction is never
        // committed.
        hideFragments();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        tvTabberHome.setSelected(false);
        tvTabberBooking.setSelected(false);
        tvTabberChart.setSelected(false);
        tvTabberAsset.setSelected(false);
        tvTabberSetting.setSelected(false);
        ivTabberHome.setSelected(false);
        ivTabberBooking.setSelected(false);
        ivTabberChart.setSelected(false);
        ivTabberAsset.setSelected(false);
        ivTabberSetting.setSelected(false);
        if (whichTab == TAB_HOME) {
            tvTabberHome.setSelected(true);
            ivTabberHome.setSelected(true);
            transaction.show(mHomeFragment);
            // commitAllowingStateLoss does not throw if the activity state is already saved, but
            // this change can then be lost when the activity is restored.
            transaction.commitAllowingStateLoss();
        } else if (whichTab == TAB_BOOKING) {
            tvTabberBooking.setSelected(true);
            ivTabberBooking.setSelected(true);
            transaction.show(mBookingFragment);
            transaction.commitAllowingStateLoss();
        } else if (whichTab == TAB_CHART) {
            tvTabberChart.setSelected(true);
            ivTabberChart.setSelected(true);
            transaction.show(mChartFragment);
            transaction.commitAllowingStateLoss();
        } else if (whichTab == TAB_ASSET) {
            tvTabberAsset.setSelected(true);
            ivTabberAsset.setSelected(true);
            transaction.show(mAssetFragment);
            transaction.commitAllowingStateLoss();
        } else if (whichTab == TAB_SETTING) {
            tvTabberSetting.setSelected(true);
            ivTabberSetting.setSelected(true);
            transaction.show(mSettingFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 添加所有 Fragment.
     */
    private void addAllFragment() {
        // All five fragments share frame_content and are told apart by their tags. They are
        // created here and stay added, so switching tabs only hides and shows existing instances.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mHomeFragment = new HomeFragment();
        transaction.add(R.id.frame_content, mHomeFragment, "home");
        mBookingFragment = new BookingFragment();
        transaction.add(R.id.frame_content, mBookingFragment, "booking");
        mChartFragment = new StatisticsFragment();
        transaction.add(R.id.frame_content, mChartFragment, "chart");
        mAssetFragment = new AssetFragment();
        transaction.add(R.id.frame_content, mAssetFragment, "asset");
        mSettingFragment = new SettingFragment();
        transaction.add(R.id.frame_content, mSettingFragment, "setting");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有 fragment
     */
    private void hideFragments() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The null checks let this run even before addAllFragment has created the fragments.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mBookingFragment != null) {
            transaction.hide(mBookingFragment);
        }
        if (mChartFragment != null) {
            transaction.hide(mChartFragment);
        }
        if (mAssetFragment != null) {
            transaction.hide(mAssetFragment);
        }
        if (mSettingFragment != null) {
            transaction.hide(mSettingFragment);
        }
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either account result code refreshes the asset fragment's accounts. The request code is
        // not checked, and the null check covers a result that arrives before the fragments exist.
        if (resultCode == Constant.RESULT_ADD_ACCOUNT || resultCode == Constant.RESULT_UPDATE_ACCOUNT) {
            if (null != mAssetFragment) {
                mAssetFragment.updateAccount();
            }
        }
    }
}
