/*
 * Turns amounts and server date strings into display text and a day count. numToEndTwo rounds
 * through BigDecimal, and getCouponStartEndTime cuts each side down to its date part. less7Day
 * parses the end time, sets it and today to midnight with startOfDay, and counts the whole days
 * between them.
 */
package com.mibelix.change.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    /**
     * 保留两位小数，如 12.5 -> "12.50"。
     */
    public static String numToEndTwo(double num) {
        // Going through Double.toString gives BigDecimal the short decimal form, not the binary
        // expansion. 2.675 becomes "2.675" and rounds HALF_UP to "2.68"; new BigDecimal(2.675)
        // would give "2.67". A NaN or infinite input throws NumberFormatException.
        return new BigDecimal(Double.toString(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 有效期文字：起止时间只取日期，如 "2024.01.01-2024.02.01"。
     */
    public static String getCouponStartEndTime(String startTime, String endTime) {
        // An empty side becomes "", but the dash stays, so two empty inputs give "-".
        return toDay(startTime) + "-" + toDay(endTime);
    }

    private static String toDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Anything after the tenth character, such as the clock time, is dropped. Only dashes
        // become dots; other separators pass through unchanged.
        String day = time.length() > 10 ? time.substring(0, 10) : time;
        return day.replace('-', '.');
    }

    /**
     * 套餐到期时间（"yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd"）距今天还剩的天数，按日历日计；
     * 已过期或无法解析时为 0。
     */
    public static int less7Day(String endTime) {
        Date end = parse(endTime);
        if (end == null) {
            return 0;
        }
        Calendar today = startOfDay(new Date());
        Calendar endDay = startOfDay(end);
        // Both values are midnights, so the time of day is ignored. An end of 23:59:59 the day
        // after tomorrow gives 2, and an end at any time today gives 0.
        long days = (endDay.getTimeInMillis() - today.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        // An end date in the past gives a negative difference, which is raised to 0.
        return (int) Math.max(0, days);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // The length check picks the pattern. A 16-character "yyyy-MM-dd HH:mm" gets the full
        // pattern, fails for lack of seconds, and makes less7Day return 0.
        String pattern = time.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar startOfDay(Date date) {
        // Calendar.getInstance uses the default time zone, so both days are cut at the device's
        // local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
