/*
 * Shows a day's bill records under a calendar, with a config-driven banner above. initViews gets a
 * HomeViewModel, fills the banner from Constant.configInfo, and wires the calendar so that each
 * date change reloads that day's records and a tap may open a linked page. Record queries and
 * deletes run as RxJava chains on the io scheduler and are held in one CompositeDisposable that
 * onDestroyView clears. Long-pressing a record offers modify or delete, and a tap opens its detail
 * screen.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.bakumon.moneykeeper.Injection;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.datasource.BackupFailException;
import me.bakumon.moneykeeper.newui.SelectCPainter;
import me.bakumon.moneykeeper.newui.activity.RecordDetailActivity;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.bean.BannerBean;
import me.bakumon.moneykeeper.newui.bean.SpecialDayBean;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.ui.home.HomeAdapter;
import me.bakumon.moneykeeper.ui.home.HomeViewModel;
import me.bakumon.moneykeeper.utill.GlideImageLoader;
import me.bakumon.moneykeeper.utill.LinkUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;
import me.drakeet.floo.Floo;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * 账单 Fragment
 */
public class HomeFragment extends BaseFragment {

    /**
     * The log tag is the simple name of the BookingFragment class in the ui.home package.
     */
    private static final String TAG = me.bakumon.moneykeeper.ui.home.BookingFragment.class.getSimpleName();
    /**
     * A day with more than this many records gets a footer tip; with exactly 5 there is none.
     */
    private static final int MAX_ITEM_TIP = 5;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.emuiCalendar)
    com.necer.calendar.EmuiCalendar emuiCalendar;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    List<BannerBean> bannerList;
    /**
     * Kept index-aligned with urlList, so a banner click at position i opens the link of the image
     * shown at i.
     */
    ArrayList<String> imgList = new ArrayList<>();
    ArrayList<String> urlList = new ArrayList<>();
    private HomeAdapter mAdapter;
    private HomeViewModel mViewModel;
    CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Handle of the current day's query, kept so a later date change can end it before starting
     * the next.
     */
    private Disposable mDayDisposable;

    @Override
    public int getResourceID() {

        return R.layout.fragment_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        // The ViewModel is scoped to this fragment and built by the factory from Injection.
        mViewModel = ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(HomeViewModel.class);

        bannerList =  Constant.configInfo.getContent().banner;

        // A missing or empty banner list hides the banner, so it never starts with no images.
        if (bannerList==null || bannerList.size()==0) {

            banner.setVisibility(View.GONE);
        } else{

            // Cleared first so running initViews again does not append a second copy of every
            // image and link.
            imgList.clear();
            urlList.clear();

            for (BannerBean bannerBean : bannerList) {
                imgList.add(bannerBean.getImg());
                urlList.add(bannerBean.getUrl());
            }

            banner.setImages(imgList)
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    // 设置图片加载器
                    .setImageLoader(new GlideImageLoader())
                    // start
                    .start();

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // Entries with an empty link do nothing on click.
                    String url = urlList.get(position);
                    if (!TextUtils.isEmpty(url)) {
                        LinkUtils.linkToWebPageActivity(activity,url,"");
                    }
                }
            });
        }


        emuiCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        // With single default-checked mode, paging to another month checks its first date, which
        // fires the change listener and loads that day.
        emuiCalendar.setDefaultCheckedFirstDate(true);
        emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // The month is not zero-padded, so month 3 shows as ".3".
                tvMonth.setText(year + "." + month);

                getCurrentDayRecords(localDate.toDate());

                // Only a tap opens a task page; a date change from paging or code reloads the
                // records without navigating away.
                if (behavior== DateChangeBehavior.CLICK) {
                    String url = getTaskUrl(localDate);
                    if (!TextUtils.isEmpty(url)) {
                        LinkUtils.linkToWebPageActivity(activity,url);
                    }
                }
            }
        });
        emuiCalendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState state) {

            }
        });


        // OnCapturedPointerListener exists only from API 26; returning false leaves captured
        // pointer events unconsumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            emuiCalendar.setOnCapturedPointerListener(new View.OnCapturedPointerListener() {
                @Override
                public boolean onCapturedPointer(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
        }
        SelectCPainter selectCPainter = new SelectCPainter(activity);
        emuiCalendar.setCalendarPainter(selectCPainter);

        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data and is filled by the first day query.
        mAdapter = new HomeAdapter(null);
        rvHome.setAdapter(mAdapter);
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            showOperateDialog(mAdapter.getData().get(position));
            // Returning true consumes the long click, so the release does not open the detail too.
            return true;
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecordWithType record = mAdapter.getData().get(position);

                Intent intent = new Intent(activity, RecordDetailActivity.class);
                // The record goes to the detail screen under the "record_type" extra.
                intent.putExtra("record_type", record);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending queries and deletes end with the views they would touch.
        mDisposable.clear();
    }

    private void getCurrentDayRecords(Date date) {
        // The query runs on the io scheduler and delivers on the main thread. The subscription is
        // held in mDisposable; the previous day's is ended first, so only this day fills the list.
        if (mDayDisposable != null) {
            mDisposable.remove(mDayDisposable);
        }
        mDisposable.add(mDayDisposable = mViewModel.getCurrentDayRecordWithTypes(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    setListData(records);
                    // setListData runs first, so a null or empty result empties the list before
                    // the empty-day view is set.
                    if (records == null || records.size() < 1) {
                        setEmptyView();
                    }
                }, e -> {
                    ToastUtils.show(R.string.toast_records_fail);
                    Log.e(TAG, "获取记录列表失败", e);
                }));
    }

    private void setListData(List<RecordWithType> records) {
        mAdapter.setNewData(records);
        // Adds the tip footer only past MAX_ITEM_TIP and otherwise removes any footer left from a
        // previous day, so six records show it and five do not.
        boolean showTip = records != null && records.size() > MAX_ITEM_TIP;
        if (showTip) {
            mAdapter.setFooterView(inflate(R.layout.layout_footer_tip));
        } else {
            mAdapter.removeAllFooterView();
        }
    }

    private void setEmptyView() {
        // The adapter shows this view only while its data list is empty.
        mAdapter.setEmptyView(inflate(R.layout.layout_home_empty_day));
    }

    private void showOperateDialog(RecordWithType record) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(new String[]{getString(R.string.text_modify), getString(R.string.text_delete)}, (dialog, which) -> {
            // Item 0 is modify; any other index deletes.
            if (which == 0) {
                modifyRecord(record);
            } else {
                deleteRecord(record);
            }
        }).create().show();
    }

    protected View inflate(@LayoutRes int id) {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        return getLayoutInflater().inflate(id, null, false);
    }

    private void modifyRecord(RecordWithType record) {
        // Opens the "add_record" route with the record under key_record_bean so that screen edits
        // this record.
        Floo.navigation(getActivity(), "add_record")
                .putExtra("key_record_bean", record)
                .start();
    }

    private void deleteRecord(RecordWithType record) {
        // Success does nothing here; a BackupFailException shows its own message, and any other
        // error shows the generic delete-failed toast. The subscription is held in mDisposable, so
        // it ends with the view.
        mDisposable.add(mViewModel.deleteRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, e -> {
                    if (e instanceof BackupFailException) {
                        ToastUtils.show(e.getMessage());
                        Log.e(TAG, "备份失败（删除记账记录失败的时候）", e);
                    } else {
                        ToastUtils.show(R.string.toast_record_delete_fail);
                        Log.e(TAG, "删除记账记录失败", e);
                    }
                }));
    }

    /**
     * Starts empty and takes the feinong link for a first Friday, then the first special day whose
     * date matches returns its link instead. Any exception, for example from missing config
     * content, is printed and the link found so far is returned.
     */
    public String getTaskUrl(LocalDate localDate) {
        String url = "";
        try {
            if (isFfeinong(localDate)) {
                url = Constant.configInfo.getContent().getFeinongUrl();
            }

            for (SpecialDayBean specialDayBean : Constant.configInfo.getContent().getSpecialDay()) {
                // Joda's LocalDate.toString gives the ISO yyyy-MM-dd form, so each configured day
                // must use that format to match.
                if (specialDayBean.getDay().equalsIgnoreCase(localDate.toString())) {
                    return specialDayBean.getUrl();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return url;
    }

    public boolean isFfeinong(LocalDate localDate) {
        // True only for the first Friday of a month: a Friday on day 7 matches, one on day 8 does
        // not.
        return localDate.getDayOfWeek() == DateTimeConstants.FRIDAY && localDate.getDayOfMonth() <= 7;
    }

}
