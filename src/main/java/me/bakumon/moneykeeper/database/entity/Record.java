/*
 * Room entity for one bookkeeping entry, linked to record_type through record_type_id and indexed
 * on that column.
 */
package me.bakumon.moneykeeper.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 记账记录，money 以分为单位
 */
@Entity(foreignKeys = @ForeignKey(entity = RecordType.class, parentColumns = "id", childColumns = "record_type_id"),
        indices = @Index("record_type_id"))
public class Record implements Serializable {

    /**
     * A value of 0 on a new object lets Room generate the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public BigDecimal money;

    public String remark;

    /**
     * 记账日期
     */
    public Date time;

    /**
     * getRangeRecordWithTypes uses this to order entries that share the same time.
     */
    @ColumnInfo(name = "create_time")
    public Date createTime;

    @ColumnInfo(name = "record_type_id")
    public int recordTypeId;
}
