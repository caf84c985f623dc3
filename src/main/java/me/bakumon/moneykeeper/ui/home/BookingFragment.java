/*
 * Form for adding or editing one bookkeeping record: an income or outlay tab, a four-column grid
 * of record types, a date, a remark, and a keyboard whose confirm button saves. A record in the
 * arguments prefills the form, and saving then updates it and closes the activity; otherwise each
 * save inserts a new record and clears the amount and remark. Subscriptions live in one
 * CompositeDisposable that is cleared in onDestroyView.
 */
package me.bakumon.moneykeeper.ui.home;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import org.joda.time.LocalDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.bakumon.moneykeeper.Injection;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.base.BaseDataBindingAdapter;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.databinding.ActivityAddRecordBindingImpl;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.utill.TimeUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;

/**
 * 记账：新增一条记录；参数中带 key_record_bean 时修改该记录
 */
public class BookingFragment extends BaseFragment {

    private static final String TAG = BookingFragment.class.getSimpleName();
    public static final String KEY_RECORD_BEAN = "key_record_bean";

    private ActivityAddRecordBindingImpl mBinding;
    private BookingViewModel mViewModel;
    private final TypeAdapter mTypeAdapter = new TypeAdapter();
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * The current type-list subscription, kept apart so that changing the radio button can drop it
     * before subscribing anew.
     */
    private Disposable mTypesDisposable;
    /**
     * 修改的记录，新增时为 null
     */
    private RecordWithType mRecord;
    /**
     * Defaults to now for a new record; the date picker replaces it with local midnight of the
     * chosen day.
     */
    private Date mDate = new Date();

    @Override
    public int getResourceID() {
        return R.layout.activity_add_record;
    }

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.bind(contentView);
        mViewModel = ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(BookingViewModel.class);
        mBinding.rvType.setLayoutManager(new GridLayoutManager(context, 4));
        mBinding.rvType.setAdapter(mTypeAdapter);

        int type = RecordType.TYPE_OUTLAY;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Absent or null arguments leave mRecord null, which puts the form in add mode.
            mRecord = (RecordWithType) arguments.getSerializable(KEY_RECORD_BEAN);
        }
        if (mRecord != null) {
            type = mRecord.mRecordTypes.get(0).type;
            mDate = mRecord.time;
            // Money is stored in cents, so 1235 is shown as 12.35.
            mBinding.keyboard.setText(mRecord.money.movePointLeft(2).toPlainString());
            mBinding.edtRemark.setText(mRecord.remark);
        }
        mBinding.rgType.check(type == RecordType.TYPE_INCOME ? R.id.rb_income : R.id.rb_outlay);
        // The radio button is checked before this listener is attached, so the initial check does
        // not trigger a second load.
        mBinding.rgType.setOnCheckedChangeListener((group, checkedId) ->
                loadTypes(checkedId == R.id.rb_income ? RecordType.TYPE_INCOME : RecordType.TYPE_OUTLAY));
        mBinding.tvDate.setOnClickListener(v -> pickDate());
        mBinding.keyboard.setAffirmClickListener(this::saveRecord);
        showDate();
        loadTypes(type);
    }

    @Override
    public void initData() {
    }

    private void loadTypes(int type) {
        // Disposing the old stream first means emissions for the previous tab can no longer
        // overwrite the adapter.
        if (mTypesDisposable != null) {
            mTypesDisposable.dispose();
        }
        mTypesDisposable = mViewModel.getRecordTypes(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(types -> {
                    // 修改时默认选中记录的类型，否则选中第一个
                    mTypeAdapter.mSelected = 0;
                    // The last type whose id equals the record's recordTypeId wins; when no id
                    // matches, for example after switching tabs, the first type stays selected.
                    for (int i = 0; mRecord != null && i < types.size(); i++) {
                        if (types.get(i).id == mRecord.recordTypeId) {
                            mTypeAdapter.mSelected = i;
                        }
                    }
                    mTypeAdapter.setNewData(types);
                }, e -> Log.e(TAG, "获取记账类型失败", e));
        mDisposable.add(mTypesDisposable);
    }

    private void pickDate() {
        LocalDate date = LocalDate.fromDateFields(mDate);
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog counts months from 0 and Joda from 1, hence the +1 here and the -1
            // below: Joda month 3 is picker month 2.
            mDate = new LocalDate(year, month + 1, dayOfMonth).toDate();
            showDate();
        }, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
    }

    private void showDate() {
        mBinding.tvDate.setText(TimeUtils.getFormatTime(mDate));
    }

    /**
     * @param amount 输入的金额（元），存为分
     */
    private void saveRecord(String amount) {
        List<RecordType> types = mTypeAdapter.getData();
        // Without loaded types there is nothing to select, so the save is silently skipped.
        if (types.isEmpty()) {
            return;
        }
        Record record = mRecord != null ? mRecord : new Record();
        // The amount must parse as a decimal, or new BigDecimal throws; it is turned into whole
        // cents with half-up rounding, so 12.345 becomes 1234.5 and then 1235.
        record.money = new BigDecimal(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP);
        record.remark = mBinding.edtRemark.getText().toString();
        record.time = mDate;
        record.recordTypeId = types.get(mTypeAdapter.mSelected).id;
        Completable save;
        if (mRecord == null) {
            // createTime is set only on insert, so editing keeps the original value.
            record.createTime = new Date();
            save = mViewModel.insertRecord(record);
        } else {
            save = mViewModel.updateRecord(record);
        }
        mDisposable.add(save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    ToastUtils.show(R.string.toast_record_save);
                    // After an edit the host activity closes; after an insert the form stays open,
                    // keeping the date and selected type for the next entry.
                    if (mRecord != null) {
                        activity.finish();
                    } else {
                        mBinding.keyboard.setText("");
                        mBinding.edtRemark.setText("");
                    }
                }, e -> {
                    ToastUtils.show(R.string.toast_record_save_fail);
                    Log.e(TAG, "保存记账记录失败", e);
                }));
    }

    @Override
    public void onDestroyView() {
        mDisposable.clear();
        super.onDestroyView();
    }

    /**
     * 记账类型，选中的一项标记出来
     */
    static class TypeAdapter extends BaseDataBindingAdapter<RecordType> {
        int mSelected;

        TypeAdapter() {
            super(R.layout.item_type, null);
        }

        @Override
        protected void convert(DataBindingViewHolder helper, RecordType item) {
            helper.getBinding().setVariable(6, item);
            helper.getBinding().executePendingBindings();
            // Selection is drawn through the item view's selected state, and a tap rebinds every
            // row so that only the new position stays highlighted.
            helper.itemView.setSelected(helper.getAdapterPosition() == mSelected);
            helper.itemView.setOnClickListener(v -> {
                mSelected = helper.getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }
}
