/*
 * Emits the record types of one type value, ordered by ranking ascending, and emits again when the
 * table changes.
 */
package me.bakumon.moneykeeper.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;
import me.bakumon.moneykeeper.database.entity.RecordType;

@Dao
public interface RecordTypeDao {

    @Query("SELECT * FROM record_type WHERE type = :type ORDER BY ranking")
    Flowable<List<RecordType>> getRecordTypes(int type);
}
