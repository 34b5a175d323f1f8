/*
 * Keeps two boolean flags in the "boao" preferences file behind a lazily created single instance;
 * each getter returns false until its setter has stored a value.
 */
package com.valnotra.boao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnotra.boao.base.BaseApplication;

/**
 * App flags kept in SharedPreferences: the privacy agreement (first) and the login.
 */
public class SPUtils {
    private static final String KEY_FIRST = "first";
    private static final String KEY_LOGIN = "login";
    private static SPUtils instance;

    /**
     * Looked up on every call through the application instance, so BaseApplication.onCreate must
     * have run first.
     */
    private SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("boao", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public boolean isFirst() {
        return preferences().getBoolean(KEY_FIRST, false);
    }

    public void setFirst(boolean first) {
        preferences().edit().putBoolean(KEY_FIRST, first).apply();
    }

    public boolean isLogin() {
        return preferences().getBoolean(KEY_LOGIN, false);
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so isLogin
     * sees the new value right after this call.
     */
    public void setLogin(boolean login) {
        preferences().edit().putBoolean(KEY_LOGIN, login).apply();
    }
}
