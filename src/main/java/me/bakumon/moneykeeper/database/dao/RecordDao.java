/*
 * Room access to the record table: a live list of records with their types for a date range,
 * ordered by time. It also offers single-row insert, update and delete, and per-type money totals
 * for a range.
 */
package me.bakumon.moneykeeper.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;
import me.bakumon.moneykeeper.database.entity.Record;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.database.entity.TypeSumMoneyBean;

@Dao
public interface RecordDao {

    @Transaction
    @Query("SELECT * FROM record WHERE time BETWEEN :from AND :to ORDER BY time DESC, create_time DESC")
    Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date from, Date to);

    @Insert
    void insertRecord(Record record);

    @Update
    void updateRecord(Record record);

    @Delete
    void deleteRecord(Record record);

    /**
     * Sums money per record type for one type value within the range, largest total first; types
     * with no records in the range produce no row.
     */
    @Query("SELECT t.name AS typeName, t.img_name AS imgName, t.type AS type, SUM(r.money) AS typeSumMoney"
            + " FROM record AS r INNER JOIN record_type AS t ON r.record_type_id = t.id"
            + " WHERE t.type = :type AND r.time BETWEEN :from AND :to"
            + " GROUP BY r.record_type_id ORDER BY typeSumMoney DESC")
    Flowable<List<TypeSumMoneyBean>> getTypeSumMoney(Date from, Date to, int type);
}
