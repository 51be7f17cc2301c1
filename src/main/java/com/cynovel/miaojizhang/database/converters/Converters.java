/*
 * Maps money between BigDecimal fen and an integer column, and dates between Date and millisecond
 * timestamps, with a null date stored as NULL and read back as null.
 */
package com.cynovel.miaojizhang.database.converters;

import android.arch.persistence.room.TypeConverter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 数据库字段转换：金额以整数分存储，日期以毫秒时间戳存储
 */
public class Converters {

    @TypeConverter
    public static long bigToString(BigDecimal fen) {
        // longValue drops any fraction, so 1234.5 becomes 1234, and fen must not be null.
        return fen.longValue();
    }

    @TypeConverter
    public static BigDecimal stringToBig(int fen) {
        return new BigDecimal(fen);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
