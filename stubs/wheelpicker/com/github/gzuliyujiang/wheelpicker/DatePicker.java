// Stand-in for the WheelPicker library (not served by the registries here): a dialog with the
// platform's date picker; 确定 hands the shown date to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class DatePicker {
    private final Activity activity;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void show() {
        android.widget.DatePicker datePicker = new android.widget.DatePicker(activity);
        new AlertDialog.Builder(activity)
                .setView(datePicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onDatePickedListener != null) {
                        onDatePickedListener.onDatePicked(datePicker.getYear(), datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth());
                    }
                })
                .show();
    }
}
