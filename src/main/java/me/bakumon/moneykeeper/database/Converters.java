/*
 * Room converters that map Date to epoch milliseconds and BigDecimal to a Long, with null passed
 * through in both directions.
 */
package me.bakumon.moneykeeper.database;

import androidx.room.TypeConverter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Room 类型转换：日期存毫秒，金额存分
 */
public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static BigDecimal fromCents(Long value) {
        return value == null ? null : new BigDecimal(value);
    }

    @TypeConverter
    public static Long toCents(BigDecimal money) {
        // longValue() drops any fractional part, so 1234.9 is stored as 1234.
        return money == null ? null : money.longValue();
    }
}
