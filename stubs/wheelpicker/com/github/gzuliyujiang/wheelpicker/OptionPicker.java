// Stand-in for the WheelPicker library (not served by the registries here): a dialog listing the
// options, the default one checked; 确定 hands the checked one to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {
    private final Activity activity;
    private CharSequence title;
    private int bodyWidth;
    private List<?> data = new ArrayList<>();
    private int position;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * The width of the list, in dp.
     */
    public void setBodyWidth(int bodyWidth) {
        this.bodyWidth = bodyWidth;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int position) {
        this.position = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public void show() {
        CharSequence[] items = new CharSequence[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, position, (d, which) -> position = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (onOptionPickedListener != null) {
                        onOptionPickedListener.onOptionPicked(position, data.get(position));
                    }
                })
                .show();
        if (bodyWidth > 0) {
            ViewGroup.LayoutParams params = dialog.getListView().getLayoutParams();
            params.width = (int) (bodyWidth * activity.getResources().getDisplayMetrics().density);
            dialog.getListView().setLayoutParams(params);
        }
    }
}
