package com.yang.base.utils.date;

import com.yang.base.utils.check.CheckUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：时间格式化。The server sends times as unix seconds in a string.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static String timesToDay(String seconds) {
        return timesToDay(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * "" for an empty time; a value that is not a number is shown as it came.
     */
    public static String timesToDay(String seconds, String pattern) {
        if (CheckUtil.isEmpty(seconds)) {
            return "";
        }
        try {
            return date2Strtime(new Date(Long.parseLong(seconds.trim()) * 1000L), pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String date2Strtime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
