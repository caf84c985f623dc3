/*
 * Defines the Room database over the record and record_type tables and hands out one instance per
 * application context. When Room first creates the database file, the creation callback writes the
 * default record types from RecordTypeInitCreator straight into record_type. This means the type
 * lists are filled before any record exists. Converters lets Room store the Date and BigDecimal
 * fields as longs.
 */
package me.bakumon.moneykeeper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import me.bakumon.moneykeeper.database.dao.RecordDao;
import me.bakumon.moneykeeper.database.dao.RecordTypeDao;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.datasource.RecordTypeInitCreator;

/**
 * 数据库，创建时写入默认记账类型
 */
@Database(entities = {Record.class, RecordType.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DB_NAME = "records.db";

    private static AppDatabase sInstance;
    // Remembers which application context built sInstance.
    private static Context sContext;

    public abstract RecordDao recordDao();

    public abstract RecordTypeDao recordTypeDao();

    /**
     * 每个 Application 一个数据库实例
     */
    public static synchronized AppDatabase getInstance(Context context) {
        // Normalising to the application context makes the identity check below the same for every
        // caller.
        Context appContext = context.getApplicationContext();
        // Builds a new instance only if none exists or a different application context arrives;
        // synchronized stops two threads from building two databases at once.
        if (sInstance == null || sContext != appContext) {
            sContext = appContext;
            sInstance = Room.databaseBuilder(appContext, AppDatabase.class, DB_NAME)
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            for (RecordType recordType : RecordTypeInitCreator.createRecordTypeData()) {
                                ContentValues values = new ContentValues();
                                values.put("name", recordType.name);
                                values.put("img_name", recordType.imgName);
                                values.put("type", recordType.type);
                                values.put("ranking", recordType.ranking);
                                // Column names match RecordType's fields and ColumnInfo names, and
                                // id is left out so SQLite assigns it; CONFLICT_REPLACE overwrites
                                // any row with a clashing key.
                                db.insert("record_type", SQLiteDatabase.CONFLICT_REPLACE, values);
                            }
                        }
                    })
                    .build();
        }
        return sInstance;
    }
}
