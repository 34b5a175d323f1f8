/*
 * Screen that inflates fragment_work with no setup of its own. onEventBus returns false, so
 * received sticky events stay in place.
 */
package com.valnotra.boao.fragment;

import android.view.View;

import com.valnotra.boao.R;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.base.BaseFragment;

public class WorkFragment extends BaseFragment {
    @Override
    protected int initContentView() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initView(View successView) {

    }

    @Override
    public boolean onEventBus(BaseEventBean action) {
        return false;
    }
}
