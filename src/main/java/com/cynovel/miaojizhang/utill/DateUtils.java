/*
 * Builds Date boundaries in the device's default time zone from a fresh Calendar each call:
 * midnight today, and the first and last millisecond of the current month. setDayStart zeroes the
 * hour, minute, second and millisecond fields that each of these relies on.
 */
package com.cynovel.miaojizhang.utill;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 今天 00:00
     */
    public static Date getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        setDayStart(calendar);
        return calendar.getTime();
    }

    /**
     * 本月第一天 00:00:00.000
     */
    public static Date getCurrentMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setDayStart(calendar);
        return calendar.getTime();
    }

    /**
     * 本月最后一天 23:59:59.999
     */
    public static Date getCurrentMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setDayStart(calendar);
        // Going to the next month's first midnight and back one millisecond lands on 23:59:59.999
        // of this month's last day, whatever its length; from Feb 1 it goes to Mar 1, then to the
        // last day of February.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    private static void setDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
