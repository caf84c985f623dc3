/*
 * Room entity for a category in record_type. Its type value marks it as outlay or income, and
 * ranking sets its place in lists.
 */
package me.bakumon.moneykeeper.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 记账类型
 */
@Entity(tableName = "record_type")
public class RecordType implements Serializable {

    /**
     * 支出
     */
    public static final int TYPE_OUTLAY = 0;
    /**
     * 收入
     */
    public static final int TYPE_INCOME = 1;

    /**
     * The constructor never sets id, so it stays 0 and Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;

    @ColumnInfo(name = "img_name")
    public String imgName;

    /**
     * 类型：支出或收入
     */
    public int type;

    /**
     * 排序
     */
    public long ranking;

    public RecordType(String name, String imgName, int type, long ranking) {
        this.name = name;
        this.imgName = imgName;
        this.type = type;
        this.ranking = ranking;
    }

    /**
     * Any value other than TYPE_INCOME, including unknown ones, gets the outlay label.
     */
    public static String getRecordTypeStr(int type) {
        return type == TYPE_INCOME ? "收入" : "支出";
    }
}
