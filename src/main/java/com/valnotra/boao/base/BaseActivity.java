/*
 * Base screen for activities. onCreate records the activity with the screen manager, styles the
 * status bar, registers for EventBus and builds a LoadingPage whose success view is the layout
 * from initContentView. When the page reports success, init sets it as the content, wires the
 * header from titleName and isShowTitle, and then calls initView, so subclass setup runs only
 * after the content is set. The navigation helpers share one click timer to drop quick repeats,
 * and onDestroy undoes the EventBus registration and the screen-manager entry made in onCreate.
 */
package com.valnotra.boao.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valnotra.boao.R;
import com.valnotra.boao.util.BarUtils;
import com.valnotra.boao.view.HeaderView;
import com.valnotra.boao.view.LoadingPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Taken from the LoadingPage in initHead, so it stays null until the page has reported
     * success.
     */
    protected HeaderView mHeadView;

    //只是传进来一个新的布局，并没做实际显示
    protected LoadingPage mLoadingPage;

    private static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with popActivity in onDestroy. finishBase and finishAll act through the same
        // manager.
        LynActivityManager.getScreenManager().pushActivity(this);
        //设置状态栏的颜色
        BarUtils.setStatusBarColor(this, 0);
        //设置状态栏图标的颜色 黑色
        BarUtils.setStatusBarLightMode(this, true);
        View.inflate(this, initContentView(), null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The anonymous page calls back into the subclass: createSuccessView for the view, then
        // init once it is ready.
        mLoadingPage = new LoadingPage(this) {
            @Override
            public View createSuccessView() {
                return View.inflate(BaseActivity.this, initContentView(), null);
            }

            @Override
            protected void init(View contentView) {
                //在成功创建View时调用此方法
                setContentView(contentView);
                // The cast means init must receive the LoadingPage itself, because it carries the
                // header that initHead reads.
                initHead((LoadingPage) contentView);
                initView();
            }
        };
    }

    private void initHead(LoadingPage loadingPage) {
        mHeadView = loadingPage.getHeaderView();
        // The title and back handler are set after this even when the header is hidden, so a later
        // showHead(true) finds them ready.
        loadingPage.showHead(isShowTitle());
        mHeadView.setTitle(titleName());
        mHeadView.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });
    }

    /**
     * The header's back arrow lands here. Subclasses can override it to run checks before
     * finishing.
     */
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onCreate: " + LynActivityManager.getScreenManager().currentActivity().getClass().getSimpleName());
    }

    public void hideKeyboard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置状态栏字体图标颜色为白色或黑色
     * isDark  是否使用深色字体图标
     */
    public void setStatusTextColor(boolean isDark) {
        //改变系统状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This applies only on API 23 and up; older devices keep their status bar as it is.
            // Each setSystemUiVisibility call replaces the whole flag set, so the branch below
            // decides: true gives dark icons with a fullscreen layout, and false gives a
            // fullscreen, stable layout.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (isDark) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 结束全部Activity
     */
    public void finishBase() {
        LynActivityManager.getScreenManager().removeAllActivity();
    }


    /**
     * 结束除指定类之外的所有Activity
     */
    public void finishAll(Class cla) {
        LynActivityManager.getScreenManager().popAllActivityExceptOne(cla);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected abstract int initContentView();

    protected abstract void initView();

    protected abstract String titleName();

    public boolean isShowTitle() {
        return true;
    }

    /**
     * EventBus处理事件
     */
    public abstract boolean onEventBus(BaseEventBean action);

    /**
     * Because it is sticky, an event posted before this activity registered is delivered on
     * register, on the main thread. When onEventBus returns true, the event is removed as the
     * sticky one, so screens that register later won't get it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean action) {
        if (onEventBus(action)) {
            EventBus.getDefault().removeStickyEvent(action);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册
        EventBus.getDefault().unregister(this);
        LynActivityManager.getScreenManager().popActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // 隐藏软键盘
        hideKeyboard();
        // Called right after finish so the closing animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_stay, R.anim.slide_to_left);
    }

    public void openActivity(Class<?> activity) {
        openActivity(activity, null);
    }

    public void openActivity(Class<?> activity, Bundle mBundle) {
        //防重复点击
        if (isRepeatClick()) {
            return;
        }
        Intent mIntent = new Intent(this, activity);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        startActivity(mIntent);
        overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
    }

    public void openActivityResult(Class<?> activity) {
        openActivityResult(activity, null);
    }

    public void openActivityResult(Class<?> aty, Bundle mBundle) {
        // Uses request code 0, so onActivityResult sees requestCode 0.
        openActivityResult(aty, mBundle, 0);
    }

    /**
     * @param aty
     * @param mBundle
     * @param requestCode
     * @Description 带返回跳转页面
     */
    public void openActivityResult(Class<?> aty, Bundle mBundle, int requestCode) {
        //防重复点击
        if (isRepeatClick()) {
            return;
        }
        Intent intent = new Intent(this, aty);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
    }

    /**
     * Shared by openActivity and openActivityResult, so a tap on either blocks both. It starts at
     * 0, so the first call always passes.
     */
    private long clickTime = 0;

    /**
     * 判断是否重复点击
     */
    private boolean isRepeatClick() {
        // Every call, blocked or not, moves clickTime to now, so steady tapping stays blocked.
        // Calls at T pass, at T+500 are blocked, at T+1200 are blocked (700 after the last), and
        // at T+2300 pass.
        if ((System.currentTimeMillis() - clickTime) < 1000) {
            clickTime = System.currentTimeMillis();
            return true;
        }
        clickTime = System.currentTimeMillis();
        return false;
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Forces fontScale back to 1 on each lookup, so the system font-size setting does not
        // resize text. A scale of 1.3 is rewritten to 1 before the resources are returned.
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration config = res.getConfiguration();
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }



}
