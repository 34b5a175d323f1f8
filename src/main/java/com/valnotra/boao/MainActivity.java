/*
 * Home screen that hosts HomeFragment and a left navigation drawer, toggled from the title bar's
 * left button. It also shows a time line and five entries that open the attendance screens.
 * initView builds everything once after binding: it adds the fragment, restyles and repositions
 * the left button, and sets the time text. An event with code 1 closes the screen, and leaving
 * with the back key needs two presses within two seconds.
 */
package com.valnotra.boao;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.fragment.HomeFragment;
import com.valnotra.boao.util.DisplayUtils;
import com.valnotra.boao.util.TimeUtil;
import com.valnotra.boao.util.ToastUtil;

import java.util.Date;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public boolean onEventBus(BaseEventBean bean) {
        // Any other event code is ignored, and the method returns false in both cases.
        if (bean.code == 1) {
            finish();
        }
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        // The transaction is committed here, so fragmentTransaction cannot be committed again. Any
        // further fragment change needs a new transaction from supportFragmentManager.
        fragmentTransaction.add(R.id.frameLayout, new HomeFragment()).commit();
        // mHeadView comes from BaseActivity. The left button gets a menu icon and becomes the
        // drawer toggle.
        mHeadView.btnLeft.setBackgroundResource(R.drawable.ic_more);
        mHeadView.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.LEFT is used for both the check and the open/close calls, so the layout
                // must place a drawer on the left edge for these calls to work.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        tvTime.setText("上次登录:" + TimeUtil.tiemToFormatTime(new Date().getTime()));
        // Replaces the button's layout params with a wrap-content size and margins of 15 dp on the
        // left and 13 dp on top. This assumes the button's parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DisplayUtils.dp2px(15), DisplayUtils.dp2px(13), 0, 0);
        mHeadView.btnLeft.setLayoutParams(layoutParams);

    }

    @Override
    protected String titleName() {
        return "考勤";
    }

    /**
     * Time of the last back press that only showed the hint. Its starting value of 0 makes the
     * first press always show the hint.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 ms sets exitTime. A second press at 11500 ms (a gap of 1500,
        // which is at most 2000) exits, while one at 12500 ms shows the hint again and restarts
        // the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.toastShortMessage("再按一次返回");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }


    }

    @OnClick({R.id.llLinear1, R.id.llLinear2, R.id.llLinear3, R.id.llLinear4, R.id.llLinear5})
    public void onViewClick(View view) {
        // Maps llLinear1 to llLinear5 onto SelectDayActivity, UpLeaveActivity,
        // LeaveRecordActivity, FaceBlckActivity and SetMoreActivity, in that order. A switch on
        // R.id values needs those ids to be compile-time constants.
        switch (view.getId()) {
            case R.id.llLinear1:
                startActivity(new Intent(this, SelectDayActivity.class));
                break;
            case R.id.llLinear2:
                startActivity(new Intent(this, UpLeaveActivity.class));
                break;
            case R.id.llLinear3:
                startActivity(new Intent(this, LeaveRecordActivity.class));
                break;
            case R.id.llLinear4:
                startActivity(new Intent(this, FaceBlckActivity.class));
                break;
            case R.id.llLinear5:
                startActivity(new Intent(this, SetMoreActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }


}
