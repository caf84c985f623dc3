/*
 * Passes BookingFragment's requests straight to the shared AppDataSource: a Flowable of record
 * types for income or outlay, and insert and update Completables that run only when subscribed. It
 * keeps no state besides the data source.
 */
package me.bakumon.moneykeeper.ui.home;

import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.datasource.AppDataSource;

/**
 * 记账 ViewModel
 */
public class BookingViewModel extends ViewModel {

    private final AppDataSource mDataSource;

    public BookingViewModel(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    public Flowable<List<RecordType>> getRecordTypes(int type) {
        return mDataSource.getRecordTypes(type);
    }

    public Completable insertRecord(Record record) {
        return mDataSource.insertRecord(record);
    }

    public Completable updateRecord(Record record) {
        return mDataSource.updateRecord(record);
    }
}
