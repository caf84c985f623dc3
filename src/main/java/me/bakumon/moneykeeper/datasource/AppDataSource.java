/*
 * Routes record reads and writes to the Room database for the ViewModels. Queries return the DAOs'
 * Flowables directly, while writes are Completables that run only when subscribed, on the caller's
 * scheduler. Deleting may also copy the database file to app-specific external storage when the
 * backup preference read from SpUtils is on.
 */
package me.bakumon.moneykeeper.datasource;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import me.bakumon.moneykeeper.database.AppDatabase;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;
import me.bakumon.moneykeeper.utill.SpUtils;

/**
 * 记账数据源，各 ViewModel 共用
 */
public class AppDataSource {

    /**
     * 自动备份文件名，在 getExternalFilesDir("backup") 下
     */
    public static final String BACKUP_FILE_NAME = "records_backup.db";

    private final Context mContext;
    private final AppDatabase mDatabase;

    public AppDataSource(Context context, AppDatabase database) {
        mContext = context;
        mDatabase = database;
    }

    /**
     * [from, to] 内的记录，记录变化时重新发射
     */
    public Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date from, Date to) {
        return mDatabase.recordDao().getRangeRecordWithTypes(from, to);
    }

    public Flowable<List<RecordType>> getRecordTypes(int type) {
        return mDatabase.recordTypeDao().getRecordTypes(type);
    }

    public Completable insertRecord(Record record) {
        // The DAO call runs at subscription, not when this method is called.
        return Completable.fromAction(() -> mDatabase.recordDao().insertRecord(record));
    }

    public Completable updateRecord(Record record) {
        return Completable.fromAction(() -> mDatabase.recordDao().updateRecord(record));
    }

    /**
     * 删除记录；开启自动备份时随后备份数据库，备份失败时以 BackupFailException 结束
     */
    public Completable deleteRecord(Record record) {
        return Completable.fromAction(() -> {
            // The delete is not rolled back if the backup then fails, so an error from this
            // Completable still means the record is gone.
            mDatabase.recordDao().deleteRecord(record);
            if (SpUtils.getInstance().getBackUp()) {
                backup();
            }
        });
    }

    public Flowable<List<TypeSumMoneyBean>> getTypeSumMoney(Date from, Date to, int type) {
        return mDatabase.recordDao().getTypeSumMoney(from, to, type);
    }

    /**
     * Overwrites any earlier backup file with a byte-for-byte copy of the database file.
     */
    private void backup() throws BackupFailException {
        File dir = mContext.getExternalFilesDir("backup");
        // getExternalFilesDir returns null when external storage is unavailable.
        if (dir == null) {
            throw new BackupFailException("备份失败：无法访问存储");
        }
        // A full WAL checkpoint first moves committed changes into the main database file so the
        // copy includes them; the returned cursor is closed at once.
        mDatabase.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)").close();
        try (InputStream in = new FileInputStream(mContext.getDatabasePath(AppDatabase.DB_NAME));
             OutputStream out = new FileOutputStream(new File(dir, BACKUP_FILE_NAME))) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // Any IOException from opening, reading or writing becomes a BackupFailException,
            // which ends the caller's Completable with an error.
            throw new BackupFailException("备份失败：" + e.getMessage());
        }
    }
}
