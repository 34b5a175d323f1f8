/*
 * Shows a long or short toast with the application as the context, so callers need no activity at
 * hand.
 */
package com.valnotra.boao.util;

import android.widget.Toast;

import com.valnotra.boao.base.BaseApplication;

public class ToastUtil {

    public static void toastLongMessage(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    public static void toastShortMessage(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
