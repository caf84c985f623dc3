/*
 * Tests the data source and the view models over it against the real database under Robolectric.
 * It covers the default types seeded at creation, day and month queries at their boundaries, the
 * day flowable emitting again after a delete, and how backup failures surface. Records are
 * inserted through TestSupport.insert with integer money. Every query is subscribed on the io
 * scheduler and blocked on, or observed with a test subscriber, so the test reads results in
 * order.
 */
package me.bakumon.moneykeeper.datasource;

import static me.bakumon.moneykeeper.TestSupport.insert;
import static me.bakumon.moneykeeper.TestSupport.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import me.bakumon.moneykeeper.Injection;
import me.bakumon.moneykeeper.database.AppDatabase;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;
import me.bakumon.moneykeeper.ui.home.HomeViewModel;
import me.bakumon.moneykeeper.ui.statistics.reports.ReportsViewModel;
import me.bakumon.moneykeeper.utill.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class AppDataSourceTest {

    /**
     * The home and reports view models are built over this same data source.
     */
    private final AppDataSource dataSource = Injection.provideDataSource();
    private final HomeViewModel home = new HomeViewModel(dataSource);
    /**
     * Captured once per test, so every insert and query in a test uses the same instant.
     */
    private final Date today = new Date();

    /**
     * Local midnight of the day plus the hours; for example, at(5 March 2026, 18) is 18:00 that
     * day.
     */
    private static Date at(LocalDate day, int hour) {
        return day.toDateTimeAtStartOfDay().plusHours(hour).toDate();
    }

    @Test
    public void defaultTypesAreThereAfterCreation() {
        List<RecordType> outlay = types(RecordType.TYPE_OUTLAY);
        // Seeding gives 13 outlay types in a fixed order starting with 餐饮, and 9 income types.
        assertEquals(13, outlay.size());
        assertEquals("餐饮", outlay.get(0).name);
        assertEquals("ic_food_all", outlay.get(0).imgName);
        assertEquals(9, types(RecordType.TYPE_INCOME).size());
    }

    @Test
    public void dayRecordsComeBackNewestFirstWithTheirTypesAndOnlyThatDay() {
        RecordType food = types(RecordType.TYPE_OUTLAY).get(0);
        RecordType salary = types(RecordType.TYPE_INCOME).get(0);
        LocalDate day = new LocalDate(2026, 3, 5);
        insert(100, food, at(day, 9), "早饭");
        insert(500000, salary, at(day, 18), "工资");
        // The records at 23:00 the day before and 00:00 the day after sit just outside the day and
        // must not be returned.
        insert(200, food, at(day.minusDays(1), 23), "昨天");
        insert(300, food, at(day.plusDays(1), 0), "明天");
        // The query is given noon, yet it returns the whole day, so any time in a day selects that
        // day.
        List<RecordWithType> records = home.getCurrentDayRecordWithTypes(at(day, 12)).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2, records.size());
        // Newest first: the 18:00 record comes before the 09:00 one.
        assertEquals("工资", records.get(0).remark);
        assertEquals("薪资", records.get(0).mRecordTypes.get(0).name);
        assertEquals("早饭", records.get(1).remark);
        assertEquals(100, records.get(1).money.intValue());
    }

    @Test
    public void deletingMakesTheDayFlowableEmitAgainWithoutIt() throws InterruptedException {
        RecordType food = types(RecordType.TYPE_OUTLAY).get(0);
        insert(100, food, today, "a");
        insert(200, food, today, "b");
        // test() subscribes without blocking, and awaitCount(1) waits for the first list.
        TestSubscriber<List<RecordWithType>> day = home.getCurrentDayRecordWithTypes(today).subscribeOn(Schedulers.io()).test();
        day.awaitCount(1);
        RecordWithType first = day.values().get(0).get(0);
        // The delete makes the flowable emit a second list. Which of the two same-time records was
        // first is not fixed, so only the survivor's id is checked.
        home.deleteRecord(first).subscribeOn(Schedulers.io()).blockingAwait();
        day.awaitCount(2);
        List<RecordWithType> after = day.values().get(1);
        assertEquals(1, after.size());
        assertTrue(after.get(0).id != first.id);
        day.dispose();
    }

    @Test
    public void failedBackupSurfacesAsBackupFailExceptionAndOtherFailuresDoNot() {
        RecordType food = types(RecordType.TYPE_OUTLAY).get(0);
        // With backup on, each delete through the view model also writes the backup file under the
        // external "backup" directory.
        SpUtils.getInstance().setIsBackUp(true);
        Record saved = insert(100, food, today, "a");
        home.deleteRecord(home.getCurrentDayRecordWithTypes(today).subscribeOn(Schedulers.io()).blockingFirst().get(0))
                .subscribeOn(Schedulers.io()).blockingAwait();
        File backup = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("backup"), AppDataSource.BACKUP_FILE_NAME);
        assertTrue(backup.length() > 0);

        // A directory now sits where the backup file goes, so the next backup write fails and the
        // delete ends in BackupFailException.
        backup.delete();
        backup.mkdirs();
        insert(100, food, today, "b");
        TestObserver<Void> failed = home.deleteRecord(home.getCurrentDayRecordWithTypes(today).subscribeOn(Schedulers.io()).blockingFirst().get(0))
                .subscribeOn(Schedulers.io()).test();
        failed.awaitTerminalEvent(5, TimeUnit.SECONDS);
        failed.assertError(BackupFailException.class);

        // A closed database makes the delete fail before any backup. That error must reach the
        // caller as it is, not as BackupFailException.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        TestObserver<Void> generic = dataSource.deleteRecord(saved).subscribeOn(Schedulers.io()).test();
        generic.awaitTerminalEvent(5, TimeUnit.SECONDS);
        assertEquals(1, generic.errorCount());
        assertFalse(generic.errors().get(0) instanceof BackupFailException);
    }

    @Test
    public void monthSumsAddEachTypesRecordsOfThatMonthAndKind() {
        List<RecordType> outlay = types(RecordType.TYPE_OUTLAY);
        RecordType food = outlay.get(0);
        RecordType traffic = outlay.get(4);
        RecordType salary = types(RecordType.TYPE_INCOME).get(0);
        LocalDate month = new LocalDate(2026, 3, 1);
        // Worked sums for March: food 100 on the 1st and 250 on the 31st make 350, traffic makes
        // 50, and the 999 salary counts only as income. The 1000 on 28 February is left out.
        insert(100, food, at(month, 8), "");
        insert(250, food, at(month.plusDays(30), 20), "");
        insert(50, traffic, at(month.plusDays(3), 8), "");
        insert(999, salary, at(month.plusDays(9), 8), "");
        insert(1000, food, at(month.minusDays(1), 8), "");
        ReportsViewModel reports = new ReportsViewModel(dataSource);
        // Any date in the month selects that month; here it is 11 March.
        List<TypeSumMoneyBean> sums = reports.getMonthTypeSumMoney(month.plusDays(10), RecordType.TYPE_OUTLAY).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2, sums.size());
        assertEquals("餐饮", sums.get(0).typeName);
        assertEquals(350, sums.get(0).typeSumMoney.intValue());
        assertEquals("交通", sums.get(1).typeName);
        assertEquals(50, sums.get(1).typeSumMoney.intValue());
        List<TypeSumMoneyBean> income = reports.getMonthTypeSumMoney(month, RecordType.TYPE_INCOME).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(999, income.get(0).typeSumMoney.intValue());
    }
}
