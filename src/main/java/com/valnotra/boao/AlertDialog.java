/*
 * Shows a modal dialog with content text, an OK action, an optional cancel action and an optional
 * title, all taken from constructor arguments and setters. onCreate reads those fields, including
 * the values from the colour and title setters, to fill the layout, so the setters must be called
 * before the dialog is first shown to have any effect. The OK button fires whichever callback is
 * present and then dismisses. The cancel button dismisses first and notifies only the two-button
 * callback. Back presses and outside touches cannot cancel it, so its buttons are how the user
 * closes it.
 */
package com.valnotra.boao;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class AlertDialog extends Dialog {
    private Context context;
    /**
     * Color.WHITE doubles as the "not set" marker: onCreate applies a colour only when it differs
     * from white, so passing white keeps the layout's own colour.
     */
    private int leftTextColor = Color.WHITE;
    private int rightTextColor = Color.WHITE;
    private String cancelString;
    private String okString;
    private String contentString;
    private String titleString;
    /**
     * Set only by the first constructor, while onOkCancelClick is set only by the second, so at
     * most one of the two is non-null.
     */
    private OnClick onClick;
    private OnOkCancelClick onOkCancelClick;

    public interface OnClick {
        void onClick();
    }

    public AlertDialog(@NonNull Context context, String cancelString, String okString, String contentString, OnClick onClick) {
        super(context, R.style.FullScreenDialogStyle);
        this.cancelString = cancelString;
        this.okString = okString;
        this.contentString = contentString;
        this.onClick = onClick;
        this.context = context;
    }

    public AlertDialog(@NonNull Context context, String cancelString, String okString, String contentString, OnOkCancelClick onOkCancelClick) {
        super(context, R.style.FullScreenDialogStyle);
        this.cancelString = cancelString;
        this.okString = okString;
        this.contentString = contentString;
        this.onOkCancelClick = onOkCancelClick;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels; // 宽度
        lp.height = d.heightPixels; // 高度
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.layout_alert_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This runs after the display-size attributes above, so the effective window size is full
        // width and content height.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView cancel = findViewById(R.id.tvCancel);
        TextView tvOK = findViewById(R.id.tvOK);
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (rightTextColor != Color.WHITE) {
            tvOK.setTextColor(rightTextColor);
        }
        if (leftTextColor != Color.WHITE) {
            cancel.setTextColor(leftTextColor);
        }
        // A null or empty cancel label hides the cancel button, which leaves a single-button
        // dialog.
        if (TextUtils.isEmpty(cancelString)) {
            cancel.setVisibility(View.GONE);
        }
        // The title view keeps its layout state unless a non-empty title was stored through
        // setTitle before showing.
        if (!TextUtils.isEmpty(titleString)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleString);
        }
        cancel.setText(cancelString);
        tvContent.setText(contentString);
        tvOK.setText(okString);
        // Dismisses before notifying. The single-callback form gets no notice of a cancel.
        cancel.setOnClickListener(view -> {
            dismiss();
            if (onOkCancelClick != null) {
                onOkCancelClick.onLeftClick();
            }
        });
        // Notifies first, then dismisses. With the first constructor only onClick is non-null;
        // with the second only onOkCancelClick is.
        tvOK.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClick();
            }
            if (onOkCancelClick != null) {
                onOkCancelClick.onRightClick();
            }
            dismiss();
        });
    }

    public void setRightTextColor(int color) {
        rightTextColor = color;
    }


    /**
     * A String argument selects this overload rather than Dialog.setTitle(CharSequence). It only
     * stores the text for onCreate, so calling it after the dialog is shown changes nothing
     * visible.
     */
    public void setTitle(String titleString) {
        this.titleString = titleString;
    }

    public void setLeftTextColor(int color) {
        leftTextColor = color;
    }


    /**
     * Two-button callback: the left method maps to the cancel view and the right method to the OK
     * view.
     */
    public interface OnOkCancelClick {
        void onLeftClick();

        void onRightClick();
    }
}
