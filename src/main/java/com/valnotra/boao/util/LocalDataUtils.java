/*
 * Reads and writes local records in the "local_data" preferences file: each day's check-in times
 * under "daka_" plus the day, all leave requests as one JSON array, and a push flag. Each write
 * reads the current value, changes it and stores it back with apply.
 */
package com.valnotra.boao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.valnotra.boao.base.BaseApplication;
import com.valnotra.boao.entity.DaKaBean;
import com.valnotra.boao.entity.LeaveRecordBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Check-in times by day, leave requests and the push setting, kept as JSON in SharedPreferences.
 */
public class LocalDataUtils {
    /**
     * Joined with a yyyy-MM-dd day, as in "daka_2026-03-05", giving one key per day.
     */
    private static final String KEY_DA_KA = "daka_";
    private static final String KEY_LEAVE = "leave";
    private static final String KEY_GE_TUI = "getui";

    /**
     * Looked up on each call through the application instance, so BaseApplication.onCreate must
     * have run first, or getInstance is null.
     */
    private static SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    /**
     * The check-in record of a "yyyy-MM-dd" day, or null when there is none.
     */
    public static DaKaBean getDaKaBean(String day) {
        String json = preferences().getString(KEY_DA_KA + day, null);
        return json == null ? null : JSON.parseObject(json, DaKaBean.class);
    }

    /**
     * Stores now as today's AM or PM check-in time.
     */
    public static void putDaKaBean(boolean isAM) {
        long now = new Date().getTime();
        String day = TimeUtil.timeToFormatTime(now);
        // Loads the day's bean first so that stamping PM keeps an AM time already stored for that
        // day.
        DaKaBean bean = getDaKaBean(day);
        if (bean == null) {
            bean = new DaKaBean();
        }
        if (isAM) {
            bean.setTimeAM(TimeUtil.tiemToFormatTime(now));
        } else {
            bean.setTimePM(TimeUtil.tiemToFormatTime(now));
        }
        preferences().edit().putString(KEY_DA_KA + day, JSON.toJSONString(bean)).apply();
    }

    /**
     * The stored leave requests, oldest first.
     */
    public static List<LeaveRecordBean> getLeaveBean() {
        String json = preferences().getString(KEY_LEAVE, null);
        // An absent key gives a new empty list that putLeaveBean can append to.
        return json == null ? new ArrayList<>() : JSON.parseArray(json, LeaveRecordBean.class);
    }

    public static void putLeaveBean(LeaveRecordBean bean) {
        List<LeaveRecordBean> list = getLeaveBean();
        // Appending at the end keeps the stored list oldest first.
        list.add(bean);
        preferences().edit().putString(KEY_LEAVE, JSON.toJSONString(list)).apply();
    }

    public static boolean getGeTui() {
        return preferences().getBoolean(KEY_GE_TUI, false);
    }

    public static void putGeTui(boolean geTui) {
        preferences().edit().putBoolean(KEY_GE_TUI, geTui).apply();
    }
}
