/*
 * Static helpers that convert between epoch milliseconds, second counts and date strings, and that
 * render relative times, durations and countdowns as Chinese display text. Each call builds its
 * own SimpleDateFormat, so no formatter is shared between threads. The parsing helpers catch
 * ParseException and fall back instead of throwing: getHourMin returns an empty string,
 * getTimeLong returns the current time and stringToDate returns null. Several methods read the
 * public, reassignable fields timeFormat and defaultFormat, so changing those fields changes their
 * output everywhere.
 */
package com.base.common.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 */
public class DateTimeUtils {

    /** 年月 */
    public static final String YY_MM = "yyyy-MM";
    /** 年月日 */
    public static final String YY_MM_DD = "yyyy-MM-dd";
    /** 月日 */
    public static final String MM_DD = "MM/dd";
    /** 年月日时分 */
    public static final String YY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    /** 年月日时分秒 */
    public static final String YY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间格式
     */
    public static String timeFormat = "HH:mm";

    /**
     * 时分秒
     */
    public static String timeFormats = "HH:mm:ss";

    /**
     * 默认日期格式
     */
    public static String defaultFormat = YY_MM_DD_HH_MM_SS;

    /**
     * 仅日期
     */
    public static String dateFormat = YY_MM_DD;

    /**
     * 当前时间转成UTC时间
     */
    public static String Local2UTC() {
        SimpleDateFormat sdf = new SimpleDateFormat(YY_MM_DD_HH_MM_SS);
        // The zone on the formatter, not the device zone, decides the printed fields, so the text
        // shows UTC wall-clock time.
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        return sdf.format(new Date());
    }

    /**
     * 秒转成时间
     * @param  second 秒
     */
    public static String secondToTimeString(int second, int type) {
        StringBuffer buffer = new StringBuffer();
        // Example: 3725 s gives hour 1, then 125 s remain, so minute is 2 and 5 s are left over
        // and dropped. Type 0 gives 1小时2分钟, and any other type gives 12.
        int hour = second / 3600;
        second -= hour * 3600;
        int minute = second / 60;
        second = second % 60;
        if (hour > 0) {
            buffer.append(hour);
            if (type == 0) buffer.append("小时");
        }
        if (minute > 0) {
            buffer.append(minute);
            if (type == 0) buffer.append("分钟");
        } else {
            // A zero minute count is printed as 1, so 30 s gives 1分钟 and exactly 3600 s gives
            // 1小时1分钟.
            buffer.append(1);
            if (type == 0) buffer.append("分钟");
        }
        return buffer.toString();
    }

    /**
     * utc转换为本地时间
     */
    public static String utc2Local(long timeByMillis, String pattern) {
        // A null or empty pattern falls back to time first, then month/day.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "HH:mm:ss MM/dd";
        }
        SimpleDateFormat utcFormater = new SimpleDateFormat(pattern);
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Prints the instant as UTC wall-clock text, which parse reads back as UTC. The local
        // formatter then prints that in the device zone. Example: 0 ms with pattern HH:mm gives
        // 00:00 here and 08:00 in a UTC+8 zone.
        String format = utcFormater.format(timeByMillis);
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat localFormater = new SimpleDateFormat(pattern);
        localFormater.setTimeZone(TimeZone.getDefault());
        return localFormater.format(gpsUTCDate.getTime());
    }

    /**
     * A formatter in the device's default zone; getTimeString formats epoch milliseconds through
     * it.
     */
    private static SimpleDateFormat getSimpleDateFormat(String pattern) {
        SimpleDateFormat localFormater = new SimpleDateFormat(pattern);
        localFormater.setTimeZone(TimeZone.getDefault());
        return localFormater;
    }

    public static String getTimeString(String pattern,long timeByMillis) {
        SimpleDateFormat simpleDateFormat = getSimpleDateFormat(pattern);
        return simpleDateFormat.format(timeByMillis);
    }

    public static String getHourMin(String dateStr) {
        // Reads text in defaultFormat and reprints it in timeFormat. A value whose time part is
        // 09:05:30 yields 09:05.
        SimpleDateFormat format = new SimpleDateFormat(defaultFormat);
        SimpleDateFormat mFormat = new SimpleDateFormat(timeFormat);
        Date date;
        try {
            date = format.parse(dateStr);
            String time = mFormat.format(date);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    //时间戳转字符串
    public static String getTimeStr(String format, long time) {
        // A null or empty format falls back to timeFormat, so only hours and minutes are shown.
        SimpleDateFormat mFormat = TextUtils.isEmpty(format) ? new SimpleDateFormat(timeFormat) : new SimpleDateFormat(format);
        return mFormat.format(new Date(time));
    }

    //字符串转时间戳
    public static long getTimeLong(String format, String dateStr) {
        // A null or empty format falls back to defaultFormat. Text that fails to parse returns the
        // current moment, so callers cannot tell bad input from now.
        SimpleDateFormat mFormat = TextUtils.isEmpty(format) ? new SimpleDateFormat(defaultFormat) : new SimpleDateFormat(format);
        Date date;
        try {
            date = mFormat.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public static String showUpdateTime(long time) {
        long oneMinute = 60;
        long oneHour = oneMinute * 60;
        long oneDay = oneHour * 24;
        long oneWeek = oneDay * 7;
        long nowtime = System.currentTimeMillis();
        long oldtime = time;
        // The unit constants are in seconds, hence the elapsed milliseconds are divided by 1000. A
        // time in the future gives a negative count and lands in 刚刚.
        long seconds = (nowtime - oldtime) / 1000L;
        if (seconds < 30) {
            return "刚刚";
        } else if (seconds < 60) {
            return "1分钟前";
        } else if (seconds < oneHour) {
            // Each branch divides with truncation. Example: 7200 s gives 2小时前, and 90000 s (25
            // hours) falls under 2 days and gives 昨天.
            return (seconds / oneMinute) + "分钟前";
        } else if (seconds < oneDay) {
            return (seconds / oneHour) + "小时前 ";
        } else if (seconds < (oneDay * 2)) {
            return "昨天";
        } else if (seconds < oneWeek) {
            return (seconds / oneDay) + "天前";
        } else if (seconds < (oneDay * 30)) {
            String shorttime = new SimpleDateFormat("MM-dd").format(new Date(oldtime));
            // MM-dd becomes MM月dd, and 日 is appended.
            shorttime=shorttime.replace("-","月");
            return shorttime + "日";
        } else {
            // Past 30 days the year is added and each part gets its Chinese unit.
            String shorttime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(oldtime));
            String[] split = shorttime.split("-");
            return split[0] + "年" + split[1] + "月" + split[2] + "日";
        }
    }

    public static String showMD(long time) {
        return new SimpleDateFormat("MM-dd").format(new Date(time));
    }

    /**
     * 格式化优惠券时间
     */
    public static String formatCouponTime(long time) {
        // The input is taken as minutes, and the divisions truncate. Example: 1500 gives h = 25
        // and so 1天, 90 gives 1小时, and anything under 60 gives 0小时.
        long h = time / 60;
        String result;
        if (h >= 24) {
            long d = h / 24;
            result = d + "天";
        } else {
            result = h + "小时";
        }
        return result;
    }

    /**
     * 格式化时长
     * @param duration 时长
     */
    public static String showVideoDuration(int duration) {
        String mVideoDuration;
        // The input is in seconds. Only the under-a-minute branches zero-pad, so 75 gives 1:15 and
        // 3725 gives 1:2:5.
        if (duration < 10) {
            mVideoDuration = "00" + ":0" + duration;
        } else if (duration < 60) {
            mVideoDuration = "00" + ":" + duration;
        } else if (duration < 60 * 60) {
            mVideoDuration = duration / 60 + ":" + duration % 60;
        } else {
            int minutes = duration / 60;
            mVideoDuration = minutes / 60
                    + ":" + minutes % 60
                    + ":" + duration % 60;
        }
        return mVideoDuration;
    }

    public static String getDate(long time) {
        String format = "yyyy-MM-dd";
        // Locale.CHINA fixes the locale used for formatting instead of the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

    /**
     * 格式化倒计时
     */
    public static String formatCountdown(long ms) {
        // Zero and negative values both show as an elapsed countdown.
        if (ms <= 0) {
            return "00分00秒";
        }
        // ss and mi are milliseconds per second and per minute. Example: 125500 ms gives minute 2
        // and second 5, printed as 02分05秒. Minutes are never folded into hours, so 100 minutes
        // prints as 100分.
        int ss = 1000 * 1;
        int mi = ss * 60;
        long minute = ms / mi;
        long second = (ms - minute * mi) / ss;
        String mm = String.valueOf(minute);
        String sec = String.valueOf(second);
        if (minute < 10) {
            if (second < 10) {
                return "0" + mm + "分0" + sec + "秒";
            } else {
                return "0" + mm + "分" + sec + "秒";
            }
        } else {
            if (second < 10) {
                return mm + "分0" + sec + "秒";
            } else {
                return mm + "分" + sec + "秒";
            }
        }
    }


    /**
     * 转换标准的时间格式
     */
    public static String getDate(long time,String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

    /**
     * 字符串转日期
     */
    public static Date stringToDate(String timestr, String format) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // On a parse failure the error is logged and null is returned.
            date = sdf.parse(timestr);
        } catch (ParseException ex) {
            Log.e("字符串转换日期异常",ex.getMessage());
        } return date;

    }

    /**
     * 日期补0
     */
    public static String formatDateString(String timestr) {
        Date date = stringToDate(timestr, YY_MM_DD);
        // Reparsing and reprinting zero-pads single-digit month or day fields, so a month written
        // as 3 comes back as 03. Text that does not parse is returned unchanged.
        return date == null ? timestr : getDate(date.getTime(), YY_MM_DD);
    }

    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here, while Calendar months start at 0. Day 1 first, so that today's
        // day (say the 31st) cannot roll a shorter month into the next one.
        calendar.set(year, month - 1, 1);
        // The actual minimum day of a month is 1, so the date stays on day 1. The time fields
        // still come from now, but only the date is printed.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based. Moving to day 1 first makes getActualMaximum measure the requested
        // month, for example 28 or 29 for month 2, instead of a month rolled over from today's
        // day. A month of 13 rolls into January of the next year, because Calendar is lenient by
        // default.
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

}
