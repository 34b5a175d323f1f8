/*
 * Settings screen holding a GeTui switch, two links into WebViewActivity and a logout button. The
 * switch starts from LocalDataUtils.getGeTui and writes every change back with putGeTui. The
 * logout button opens a confirm dialog; on confirm it clears the login flag, posts an EventBus
 * event, opens LoginActivity and finishes.
 */
package com.valnotra.boao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.util.LocalDataUtils;
import com.valnotra.boao.util.SPUtils;
import com.valnotra.boao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SetMoreActivity extends BaseActivity {
    @BindView(R.id.btnSwitch)
    Switch btnSwitch;
    @BindView(R.id.llPrivate)
    LinearLayout llPrivate;

    @Override
    protected String titleName() {
        return "更多设置";
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBus) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_set_more;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The checked state is set before the listener is attached, so restoring the saved value
        // neither shows the toast nor rewrites the setting.
        this.btnSwitch.setChecked(LocalDataUtils.getGeTui());
        this.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every toggle shows the toast and then stores the new value; nothing is read back
                // or compared first.
                ToastUtil.toastLongMessage("操作成功!");
                LocalDataUtils.putGeTui(isChecked);
            }
        });
    }

    @OnClick({R.id.llPrivate, R.id.tvBtn, R.id.llUser})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.llPrivate) {
            // No extras for the privacy link, while the user link passes type "1";
            // SplashActivity's agreement dialog uses the same pairing for WebViewActivity.
            openActivity(WebViewActivity.class);
        } else if (id == R.id.llUser) {
            Bundle data = new Bundle();
            data.putString("type", "1");
            openActivity(WebViewActivity.class, data);
        } else if (id == R.id.tvBtn) {
            // This AlertDialog is the app's own class in this package, taking left text, right
            // text, message and a callback; the left button's handler does nothing.
            new AlertDialog(this, "取消", "确认", "是否退出登录?", new AlertDialog.OnOkCancelClick() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    // The login flag is cleared first, then the event with code 1 is posted so
                    // subscribers can react, and only then is this screen replaced by
                    // LoginActivity.
                    SPUtils.getInstance().setLogin(false);
                    EventBus.getDefault().post(new BaseEventBean<>(1));
                    Intent intent = new Intent(SetMoreActivity.this, LoginActivity.class);
                    SetMoreActivity.this.startActivity(intent);
                    SetMoreActivity.this.finish();
                }
            }).show();
        }
    }
}
