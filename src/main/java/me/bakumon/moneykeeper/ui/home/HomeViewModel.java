/*
 * Gives the home screen one day's records and lets it delete a record, both through AppDataSource.
 */
package me.bakumon.moneykeeper.ui.home;

import androidx.lifecycle.ViewModel;

import org.joda.time.LocalDate;

import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.datasource.AppDataSource;

/**
 * 首页 ViewModel
 */
public class HomeViewModel extends ViewModel {

    private final AppDataSource mDataSource;

    public HomeViewModel(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    /**
     * date 当天的记录，新的在前
     */
    public Flowable<List<RecordWithType>> getCurrentDayRecordWithTypes(Date date) {
        LocalDate day = LocalDate.fromDateFields(date);
        Date from = day.toDate();
        // to is one millisecond before the next local midnight, so the inclusive range covers the
        // whole day, even a 23- or 25-hour one, without reaching the next day.
        Date to = new Date(day.plusDays(1).toDate().getTime() - 1);
        return mDataSource.getRangeRecordWithTypes(from, to);
    }

    public Completable deleteRecord(RecordWithType record) {
        // The returned Completable can end with BackupFailException after the record is already
        // deleted.
        return mDataSource.deleteRecord(record);
    }
}
