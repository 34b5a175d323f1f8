/*
 * Screen that inflates fragment_mine and does no setup. onEventBus returns false, so sticky events
 * it receives are never removed here.
 */
package com.valnotra.boao.fragment;

import android.view.View;

import com.valnotra.boao.R;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.base.BaseFragment;

public class MineFragment extends BaseFragment {
    @Override
    protected int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View successView) {


    }




    @Override
    public boolean onEventBus(BaseEventBean action) {
        return false;
    }
}
