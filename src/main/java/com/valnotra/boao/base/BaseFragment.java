/*
 * Base for the screen fragments. onCreate registers with EventBus and onDestroy unregisters, while
 * onCreateView returns a LoadingPage whose success view is the subclass layout. Once the page is
 * ready, it runs initHead and then initView with that same view, so subclasses bind their widgets
 * there. Unlike the activity base, the header is hidden and untitled unless a subclass overrides
 * isShowTitle and titleName. openActivity drops repeat taps that come within 700 ms.
 */
package com.valnotra.boao.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valnotra.boao.R;
import com.valnotra.boao.view.HeaderView;
import com.valnotra.boao.view.LoadingPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    protected LoadingPage mLoadingPage;

    protected HeaderView mHeadView;

    private long clickTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLoadingPage = new LoadingPage(getActivity()) {
            @Override
            public View createSuccessView() {
                return View.inflate(getContext(), initContentView(), null);
            }

            /**
             * 当创建视图完成后调用的方法
             *
             * @param successView 创建完成的视图
             */
            @Override
            protected void init(View successView) {
                // successView is both cast to LoadingPage for the header and handed to initView,
                // so it must be the page holding the inflated layout. View lookups in initView
                // search inside it.
                initHead((LoadingPage) successView);
                initView(successView);
            }
        };

        return mLoadingPage;
    }

    private void initHead(LoadingPage loadingPage) {
        mHeadView = loadingPage.getHeaderView();
        loadingPage.showHead(isShowTitle());
        mHeadView.setTitle(titleName());
        mHeadView.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });
    }

    public void onLeftClick() {
        // The back arrow closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    protected String titleName() {
        return "";
    }

    public boolean isShowTitle() {
        return false;
    }

    public void setStatusTextColor(boolean isDark) {
        //改变系统状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            final View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Same flag logic as the activity version, applied to the host window. Each call
            // replaces the whole flag set, so only the chosen branch's flags remain.
            if (isDark) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    protected abstract int initContentView();

    protected abstract void initView(View successView);

    public abstract boolean onEventBus(BaseEventBean action);

    /**
     * Delivered on the main thread, including events posted before registration. A true result
     * from onEventBus removes the sticky event, so later registrants miss it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean action) {
        if (onEventBus(action)) {
            EventBus.getDefault().removeStickyEvent(action);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解注册
        EventBus.getDefault().unregister(this);

    }

    public void openActivity(Class<?> activity) {
        openActivity(activity, null);
    }

    public void openActivity(Class<?> activity, Bundle mBundle) {
        //防重复点击
        if (isRepeatClick()) {
            return;
        }
        Intent mIntent = new Intent(getActivity(), activity);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        startActivity(mIntent);
        // The transition is set on the host activity, which owns the window animation.
        getActivity().overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
    }


    /**
     * 判断是否重复点击
     */
    public boolean isRepeatClick() {
        // The same moving window as in the activity, but shorter. Taps at T+600 and T+1200 are
        // both blocked because each blocked tap resets clickTime, and T+1900 passes (700 is not
        // under 700).
        if ((System.currentTimeMillis() - clickTime) < 700) {
            clickTime = System.currentTimeMillis();
            return true;
        }
        clickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Makes the same screen-manager call as the activity's finishBase.
     */
    public void finishBase() {
        LynActivityManager.getScreenManager().removeAllActivity();
    }
}
