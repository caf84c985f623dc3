/*
 * Turns a month into a date range for AppDataSource's per-type sums.
 */
package me.bakumon.moneykeeper.ui.statistics.reports;

import androidx.lifecycle.ViewModel;

import org.joda.time.LocalDate;

import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;
import me.bakumon.moneykeeper.datasource.AppDataSource;

/**
 * 报表 ViewModel
 */
public class ReportsViewModel extends ViewModel {

    private final AppDataSource mDataSource;

    public ReportsViewModel(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    /**
     * month 所在月份各记账类型的合计，type 为支出或收入
     */
    public Flowable<List<TypeSumMoneyBean>> getMonthTypeSumMoney(LocalDate month, int type) {
        LocalDate first = month.withDayOfMonth(1);
        // The range runs from the first of the month at local midnight to one millisecond before
        // the first of the next month, so any day of a month gives the same range as day 1.
        Date to = new Date(first.plusMonths(1).toDate().getTime() - 1);
        return mDataSource.getTypeSumMoney(first.toDate(), to, type);
    }
}
