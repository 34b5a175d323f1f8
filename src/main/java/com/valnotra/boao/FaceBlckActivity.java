/*
 * Feedback screen whose button checks only that the text field is not empty. It then shows a
 * thank-you toast and closes the screen one second later.
 */
package com.valnotra.boao;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.util.ToastUtil;

public class FaceBlckActivity extends BaseActivity {


    @BindView(R.id.editText)
    EditText editText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // This must run before editText is used, because it fills that field and wires tvBtn to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvBtn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvBtn) {
            hideKeyboard();
            // Only emptiness is checked, so text made of spaces passes this guard.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ToastUtil.toastLongMessage("请输入您的宝贵意见");
                return;
            }
            ToastUtil.toastLongMessage("感谢您对公司做出的贡献!");
            // The 1000 ms delay lets the toast appear before finish(). The Handler takes the
            // current thread's looper, which here is the UI thread handling the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    protected String titleName() {
        return "匿名建议";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_face_blck;
    }

    @Override
    public boolean onEventBus(BaseEventBean bean) {
        return false;
    }
}
