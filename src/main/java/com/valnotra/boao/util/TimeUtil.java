package com.valnotra.boao.util;

import com.valnotra.boao.entity.CalendarDaysBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {

    /**
     * The day key, "yyyy-MM-dd".
     */
    public static String timeToFormatTime(long time) {
        return tiemToFormatTime(time, "yyyy-MM-dd");
    }

    /**
     * A time shown to the user, "yyyy-MM-dd HH:mm:ss".
     */
    public static String tiemToFormatTime(long time) {
        return tiemToFormatTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String tiemToFormatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * Milliseconds of the date, or 0 when the text does not fit the pattern.
     */
    public static long date2Time(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isAM() {
        return Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
    }

    /**
     * One bean a day of the date's month, from the first to the last, valued "yyyy-MM-dd".
     */
    public static List<CalendarDaysBean> dayReport(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<CalendarDaysBean> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.add(new CalendarDaysBean(timeToFormatTime(calendar.getTimeInMillis())));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
