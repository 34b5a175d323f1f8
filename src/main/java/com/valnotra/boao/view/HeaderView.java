/*
 * Title bar that finds its left button and title among the children inflated into it, and offers
 * setters for the title text and the left-button click.
 */
package com.valnotra.boao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnotra.boao.R;

/**
 * The screens' own title bar (layout headview): a left button and a centred title.
 */
public class HeaderView extends RelativeLayout {
    public ImageView btnLeft;
    private TextView title;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The children exist only after inflation finishes; setTitle or setLeftClick called before
     * that would act on null fields.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        btnLeft = findViewById(R.id.btn_left);
        title = findViewById(R.id.title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftClick(OnClickListener listener) {
        btnLeft.setOnClickListener(listener);
    }
}
