package com.valnotra.boao.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valnotra.boao.R;

/**
 * A page of the header (layout headview) above the view that createSuccessView builds. Once both
 * are in place the page hands itself to init.
 */
public abstract class LoadingPage extends LinearLayout {
    private final HeaderView headerView;

    public LoadingPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
        headerView = (HeaderView) LayoutInflater.from(context).inflate(R.layout.headview, this, false);
        addView(headerView);
        addView(createSuccessView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        init(this);
    }

    public HeaderView getHeaderView() {
        return headerView;
    }

    public void showHead(boolean show) {
        headerView.setVisibility(show ? VISIBLE : GONE);
    }

    public abstract View createSuccessView();

    protected abstract void init(View view);
}
