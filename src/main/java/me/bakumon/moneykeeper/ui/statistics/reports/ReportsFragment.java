/*
 * Lists this month's totals per record type for either income or outlay, chosen by a radio group.
 * A grand total sits above the list, and an empty-state view appears when there are no sums. Each
 * reload drops the previous subscription and subscribes again to ReportsViewModel, whose emissions
 * go to showSums together with the type they were requested for.
 */
package me.bakumon.moneykeeper.ui.statistics.reports;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.joda.time.LocalDate;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.bakumon.moneykeeper.Injection;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;
import me.bakumon.moneykeeper.databinding.FragmentReportsBindingImpl;
import me.bakumon.moneykeeper.newui.base.BaseFragment;

/**
 * 报表：本月各记账类型的支出或收入合计
 */
public class ReportsFragment extends BaseFragment {

    private static final String TAG = ReportsFragment.class.getSimpleName();

    private FragmentReportsBindingImpl mBinding;
    private ReportsViewModel mViewModel;
    /**
     * Starts with no data; setNewData fills it on each emission.
     */
    private final ReportAdapter mAdapter = new ReportAdapter(null);
    private Disposable mDisposable;

    @Override
    public int getResourceID() {
        return R.layout.fragment_reports;
    }

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.bind(contentView);
        mViewModel = ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(ReportsViewModel.class);
        mBinding.rvReport.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvReport.setAdapter(mAdapter);
        mBinding.rgType.setOnCheckedChangeListener((group, checkedId) -> loadSums());
        loadSums();
    }

    @Override
    public void initData() {
    }

    private void loadSums() {
        // Any checked id other than rb_income counts as outlay, including no selection.
        int type = mBinding.rgType.getCheckedRadioButtonId() == R.id.rb_income ? RecordType.TYPE_INCOME : RecordType.TYPE_OUTLAY;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // new LocalDate() is read on each load, so a reload after the month changes moves to the
        // new month.
        mDisposable = mViewModel.getMonthTypeSumMoney(new LocalDate(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sums -> showSums(sums, type), e -> Log.e(TAG, "获取报表失败", e));
    }

    private void showSums(List<TypeSumMoneyBean> sums, int type) {
        BigDecimal total = BigDecimal.ZERO;
        for (TypeSumMoneyBean sum : sums) {
            // Sums are in cents, so 1250 and 375 give 1625, shown as 16.25.
            total = total.add(sum.typeSumMoney);
        }
        mBinding.tvTotal.setText("本月" + RecordType.getRecordTypeStr(type) + "：" + total.movePointLeft(2).toPlainString());
        mAdapter.setNewData(sums);
        // The empty view and the list swap visibility, so exactly one of them shows.
        mBinding.tvEmpty.setVisibility(sums.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rvReport.setVisibility(sums.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // Ends the current subscription so no emission reaches the destroyed binding.
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
