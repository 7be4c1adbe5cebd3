/*
 * Date and time helpers: formatting and parsing at a fixed GMT+08:00 offset, turning millisecond
 * differences into Chinese "ago", duration and day labels, splitting intervals into month, day,
 * hour, minute and second parts, and zero-padding numbers. The methods are static and keep no
 * state; getStandardDate, getCommonDate and the sell* methods work on differences, while
 * getCommonTime compares a timestamp against the current GMT+08:00 date. leftSinceFirstBind is the
 * only method with state, and that state lives in a map the caller owns and passes in.
 */
package com.ixdelio.yogovi.util;

import android.os.SystemClock;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * 时间相关的工具方法
 */
public class TimeUtil {

    public static String getCurrentTime(String format) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The fixed offset makes the result independent of the device's time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        String datetime = sdf.format(date);
        return datetime;
    }

    public static long getCurrentTime() {
        Date date = new Date();
        return date.getTime();
    }

    public static String getTime(Object data, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds; a bad
            // pattern or any other argument type ends in the catch and gives "".
            return sdf.format(data);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 将时间差(毫秒)转为标准时间格式
     *
     * @param time 时间差(毫秒)
     * @return 返回时间 * 月、天、小时、分钟、秒
     */
    public static String getStandardDate(Long time) {
        StringBuffer sb = new StringBuffer();
        // Builds each unit by rounding up, then picks the largest unit above 1. Example, 90,000
        // ms: second 90, minute ceil(1.5) = 2, hour and day 1, month 0; month, day and hour fail
        // the "- 1 > 0" test, so the result is "2分钟" plus "前".
        long second = (long) Math.ceil(time / 1000);
        long minute = (long) Math.ceil(time / 60 / 1000f);
        long hour = (long) Math.ceil(time / 60 / 60 / 1000f);
        long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000f);
        long month = (long) Math.ceil(time / 30 / 24 / 60 / 60 / 1000f);

        if (month - 1 > 0) {
            sb.append(month + "月");
        } else if (day - 1 > 0) {
            sb.append(day + "天");
        } else if (hour - 1 > 0) {
            // A value rounded up to 24 hours or 60 minutes or seconds is shown as the next unit
            // ("1天", "1小时", "1分钟") instead.
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append(hour + "小时");
            }
        } else if (minute - 1 > 0) {
            if (minute == 60) {
                sb.append("1小时");
            } else {
                sb.append(minute + "分钟");
            }
        } else if (second - 1 > 0) {
            if (second == 60) {
                sb.append("1分钟");
            } else {
                sb.append(second + "秒");
            }
        } else {
            sb.append("刚刚");
        }

        // Only "刚刚" (2 seconds or less) is left without the "前" suffix.
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

    /**
     * 将时间差(毫秒)转为天、小时、分、秒的描述
     *
     * @param time 时间差(毫秒)
     * @return 返回时间 * 天、小时、分、秒
     */
    public static String getCommonDate(Long time) {
        StringBuffer sb = new StringBuffer();
        // 天数
        long tday = time / (24 * 60 * 60 * 1000);
        if (tday > 0) {
            sb.append(tday + "天");
        }
        // 小时
        long thour = (time / (60 * 60 * 1000) - tday * 24);
        if (thour > 0) {
            sb.append(thour + "小时");
        }

        // 分钟
        long tminute = (time / (60 * 1000) - tday * 24 * 60 - thour * 60);
        if (tminute > 0) {
            sb.append(tminute + "分");
        }

        // 秒
        long tsecond = (time / 1000 - tday * 24 * 60 * 60 - thour * 60 * 60
                - tminute * 60);

        if (tsecond > 0) {
            sb.append(tsecond + "秒");
        }
        return sb.toString();
    }

    /**
     * 返回指定格式时间字串
     *
     * @param time 时间
     */
    public static String getCommonTime(long time) {
        // The date parts are cut out of the "yyyy-MM-dd HH:mm" text by the positions of '-' and '
        // ', for the timestamp and for now, both at GMT+08:00.
        String ctime = getTime(time, "yyyy-MM-dd HH:mm");
        String ctime_year = ctime.substring(0, ctime.indexOf("-"));
        String ctime_month = ctime.substring(ctime.indexOf("-") + 1, ctime.lastIndexOf("-"));
        String ctime_date = ctime.substring(ctime.lastIndexOf("-") + 1, ctime.lastIndexOf(" "));

        String localtime = getCurrentTime("yyyy-MM-dd HH:mm");
        String local_year = localtime.substring(0, localtime.indexOf("-"));
        String local_month = localtime.substring(localtime.indexOf("-") + 1, localtime.lastIndexOf("-"));
        String local_date = localtime.substring(localtime.lastIndexOf("-") + 1, localtime.lastIndexOf(" "));
        // Same day gives "今天 HH:mm", the previous day of the same month "昨天 HH:mm", another day of
        // the same year "MM-dd HH:mm", and another year the full string.
        if (ctime_year.equals(local_year)) {
            if (ctime_month.equals(local_month)) {
                if (ctime_date.equals(local_date)) {
                    ctime = "今天 " + ctime.substring(ctime.indexOf(" ") + 1);
                } else if ((Integer.parseInt(local_date) - Integer.parseInt(ctime_date)) == 1) {
                    ctime = "昨天 " + ctime.substring(ctime.indexOf(" ") + 1);
                } else {
                    ctime = ctime.substring(ctime.indexOf("-") + 1);
                }
            } else {
                ctime = ctime.substring(ctime.indexOf("-") + 1);
            }
        }
        return ctime;
    }

    public static int sellmonth(long start, long end) {
        // Counts whole 30-day months; the long divisions truncate before the float step. Example,
        // 65 days: 5,616,000,000 / 30 / 24 / 60 / 60 = 2166, and 2166 / 1000f = 2.166, floored to
        // 2.
        int d = (int) Math.floor((end - start) / 30 / 24 / 60 / 60 / 1000f);
        return d;
    }

    public static int sellDay(long ldays) {
        int d = (int) Math.floor(ldays / 24 / 60 / 60 / 1000f);
        return d;
    }

    public static int sellDay(long end, long start) {
        int d = (int) Math.floor((end - start) / 24 / 60 / 60 / 1000f);
        return d;
    }

    public static int sellHour(long lhours) {
        // Hours left over after whole days. Example, 90,000,000 ms (25 hours): the remainder after
        // 86,400,000 is 3,600,000, which is 1 hour.
        int h = (int) Math.floor(lhours % (24 * 60 * 60 * 1000f) / 60 / 60 / 1000f);
        return h;
    }

    public static int sellHour(long end, long start) {
        int h = (int) Math.floor((end - start) % (24 * 60 * 60 * 1000f) / 60 / 60 / 1000f);
        return h;
    }

    public static int sellMinte(long lminutes) {
        // Minutes left over after whole days and whole hours, from 0 to 59.
        int m = (int) Math.floor(lminutes % (24 * 60 * 60 * 1000f) % (60 * 60 * 1000f) / 60 / 1000f);
        return m;
    }

    public static int sellMinte(long end, long start) {
        int m = (int) Math.floor((end - start) % (24 * 60 * 60 * 1000f) % (60 * 60 * 1000f) / 60 / 1000f);
        return m;
    }


    public static int sellMill(long lms) {
        // Whole seconds left over after whole days, hours and minutes, from 0 to 59.
        int ms = (int) Math.floor(lms % (24 * 60 * 60 * 1000f) % (60 * 60 * 1000f) % (60 * 1000f) / 1000f);
        return ms;
    }

    public static int sellMill(long end, long start) {
        int ms = (int) Math.floor((end - start) % (24 * 60 * 60 * 1000f) % (60 * 60 * 1000f) % (60 * 1000f) / 1000f);
        return ms;
    }

    // 获取星期几字符串
    public static String getWeekData() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar numbers days 1 (Sunday) to 7 (Saturday); each is mapped to its Chinese weekday
        // character and prefixed with "周".
        String weekOfDate = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekOfDate)) {
            weekOfDate = "日";
        } else if ("2".equals(weekOfDate)) {
            weekOfDate = "一";
        } else if ("3".equals(weekOfDate)) {
            weekOfDate = "二";
        } else if ("4".equals(weekOfDate)) {
            weekOfDate = "三";
        } else if ("5".equals(weekOfDate)) {
            weekOfDate = "四";
        } else if ("6".equals(weekOfDate)) {
            weekOfDate = "五";
        } else if ("7".equals(weekOfDate)) {
            weekOfDate = "六";
        }
        return "周" + weekOfDate;
    }

    public static String getZeroDate(String str) {
        int number;
        if (!TextUtils.isEmpty(str)) {
            // Text that is not an integer throws NumberFormatException here, since the parse has
            // no catch.
            number = Integer.parseInt(str);
        } else {
            return "00";
        }
        // Only 1 to 9 are padded, e.g. "7" becomes "07"; "0", negatives and two-digit values come
        // back unchanged, and empty input gives "00".
        if (number > 0 && number < 10) {
            return 0 + "" + number;
        } else {
            return str;
        }
    }

    public static String getNoZeroDate(String datestr) {
        int number;
        if (!TextUtils.isEmpty(datestr)) {
            number = Integer.parseInt(datestr);
        } else {
            return "00";
        }

        // Strips a leading zero from 1 to 9, e.g. "07" becomes "7"; other values come back as
        // passed, and empty input still gives "00".
        if (number > 0 && number < 10) {
            return number + "";
        } else {
            return datestr;
        }
    }

    // 将字符串转为Date
    public static Date stringToDate(String currentTime, String formatType) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        try {
            // A parse failure is only printed, so the method returns null.
            date = format.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // 将字符串转为时间long值
    public static long stringToLong(String currentTime, String formatType) {
        long currentTimeLong;
        Date date = stringToDate(currentTime, formatType);
        // An unparseable string gives 0, not an exception.
        if (date == null) {
            return 0;
        } else {
            currentTimeLong = dateToLong(date);
            return currentTimeLong;
        }
    }

    // 将date转Long
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 将秒转为小时/分钟的文字描述
     */
    public static String parseHourMin(int seconds) {
        int hour = 0;
        int minute = 0;
        // Seconds under a full minute are dropped. Example, 3725 gives 1 hour and 125 left, which
        // is 2 minutes: "1小时2分钟"; 125 alone gives "0小时2分钟".
        if (seconds >= 3600) {
            hour = seconds / 3600;
            int hm = seconds % 3600;
            if (hm != 0) {
                if (hm >= 60) {
                    minute = hm / 60;
                    int mls = hm % 60;
                }
            }
        } else {
            minute = seconds / 60;
            int hm = seconds % 60;
        }
        return hour + "小时" + minute + "分钟";
    }

    /**
     * 将秒转为时钟模式时分秒
     */
    public static String parseHourMinSecond(int seconds) {
        int hour = 0;
        int minute = 0;
        // Example, 3725 gives "1小时2分钟5秒"; 3630 has a remainder under 60, so it gives "1小时0分钟30秒";
        // 7200 gives "2小时0分钟0秒".
        if (seconds >= 3600) {
            hour = seconds / 3600;
            int hm = seconds % 3600;
            if (hm != 0) {
                if (hm >= 60) {
                    minute = hm / 60;
                    seconds = hm % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    seconds = hm;
                }
            }else{
                seconds = 0;
            }
        } else {
            minute = seconds / 60;
            seconds = seconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        return hour + "小时" + minute + "分钟" + seconds + "秒";
    }

    /**
     * time1/time2的格式为：yyyy-MM-dd HH:mm  大于 返回-1
     */
    public static int timeCompare(String time1, String time2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        df.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        try {
            Date dt1 = df.parse(time1);
            Date dt2 = df.parse(time2);
            // Returns -1 when time1 is later, 1 when it is earlier, and 0 when they are equal or
            // either string fails to parse.
            if (dt1.getTime() > dt2.getTime()) {
                return -1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 0;
            } else if (dt1.getTime() < dt2.getTime()) {
                return 1;
            }
        } catch (Exception exception) {

        }
        return 0;
    }

    public static int getAge(String idNo) {
        // Reads birth year, month and day as yyyyMMdd from characters 6 to 13, so a shorter or
        // non-numeric string throws.
        int brithyear = Integer.parseInt(idNo.substring(6, 10));
        int brithMonth = Integer.parseInt(idNo.substring(10, 12));
        int brithDay = Integer.parseInt(idNo.substring(12, 14));
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);// 当前年份
        int monthNow = cal.get(Calendar.MONTH) + 1;// 当前月份
        // Unlike the other methods, the current date here uses the device's default time zone.
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);// 当前日期

        int yearMinus = yearNow - brithyear;
        int monthMinus = monthNow - brithMonth;
        int dayOfMonthMinus = dayOfMonthNow - brithDay;
        int age = 0;
        if (yearMinus > 0) {
            // A birthday not yet reached this year takes one year off. Example, born on day 15 of
            // month 6 and checked on day 14 of month 6, 24 years later: yearMinus 24, monthMinus
            // 0, dayOfMonthMinus -1, so age 23; a birth year that is not in the past gives 0.
            if (monthMinus > 0 || (monthMinus == 0 && dayOfMonthMinus >= 0)) {
                age = yearMinus;
            } else {
                age = yearMinus - 1;
            }
        }
        return age;
    }



    /**
     * Time left of a countdown of the given length that a list row binds again and again: the
     * whole length on the key's first bind, then less the time since that bind, and at least 1 ms.
     */
    public static <K> long leftSinceFirstBind(Map<K, Long> firstBindTimes, K key, long length) {
        // elapsedRealtime counts from boot, so changes to the wall clock do not move the
        // countdown.
        long now = SystemClock.elapsedRealtime();
        Long firstBind = firstBindTimes.get(key);
        if (firstBind == null) {
            firstBindTimes.put(key, now);
            return length;
        }
        // The floor of 1 keeps an expired countdown positive. Example, length 60,000 bound again
        // 15,000 ms after the first bind gives 45,000; bound again after 70,000 ms gives 1.
        return Math.max(1, length - (now - firstBind));
    }
}
