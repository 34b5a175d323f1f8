/*
 * Login screen that goes straight to MainActivity when a saved login flag is set. Otherwise it
 * checks the account, the password and the agreement checkbox, then compares the input with fixed
 * credentials. On a match it opens MainActivity, saves the flag through SPUtils and closes itself,
 * so back does not return here. The user-service link opens WebViewActivity with a type of "1" in
 * its bundle, and the privacy link opens it with no extras.
 */
package com.valnotra.boao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.util.SPUtils;
import com.valnotra.boao.util.ToastUtil;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editPwd)
    EditText editPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Checked after binding so the screen closes at once for a logged-in user. finish() keeps
        // this screen off the back stack.
        if (SPUtils.getInstance().isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected String titleName() {
        return null;
    }


    @OnClick({R.id.tvBtn, R.id.user_service, R.id.privacy})
    public void onViewClick(View view) {
        int id = view.getId();
        // Nested branches: privacy goes to the outer else, tvBtn to the inner else, and
        // user_service to the innermost if.
        if (id != R.id.privacy) {
            if (id != R.id.tvBtn) {
                if (id == R.id.user_service) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    openActivity(WebViewActivity.class, bundle);
                }
            } else {
                // These checks run in order and stop at the first failure: empty account, then
                // empty password, then unticked agreement.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastUtil.toastLongMessage("请输入账号!");
                    return;
                }
                if (TextUtils.isEmpty(editPwd.getText().toString())) {
                    ToastUtil.toastLongMessage("请输入密码!");
                    return;
                }
                if (!loginCheck.isChecked()) {
                    ToastUtil.toastLongMessage("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                // The comparison is exact and case-sensitive, and spaces are not trimmed from
                // either field.
                if ("admin".equals(editPhone.getText().toString()) && "admin123".equals(editPwd.getText().toString())) {
                    startActivity(new Intent(this, MainActivity.class));
                    SPUtils.getInstance().setLogin(true);
                    finish();
                } else {
                    ToastUtil.toastLongMessage("账号或密码错误!");
                }
            }
        } else {
            openActivity(WebViewActivity.class);
        }
    }

    @Override
    protected int initContentView() {
        // Hides the status bar for this screen's window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_login;
    }

    @Override
    public boolean onEventBus(BaseEventBean bean) {
        return false;
    }

    @Override
    public boolean isShowTitle() {
        return false;
    }


}
