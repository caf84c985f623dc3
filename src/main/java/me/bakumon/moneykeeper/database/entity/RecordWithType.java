/*
 * Room fills mRecordTypes with the record_type rows whose primary key equals this record's
 * record_type_id, so it holds at most one.
 */
package me.bakumon.moneykeeper.database.entity;

import androidx.room.Relation;

import java.util.List;

/**
 * 包含记账类型的记账记录
 */
public class RecordWithType extends Record {

    @Relation(parentColumn = "record_type_id", entityColumn = "id", entity = RecordType.class)
    public List<RecordType> mRecordTypes;
}
