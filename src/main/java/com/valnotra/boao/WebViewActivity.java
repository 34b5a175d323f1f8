/*
 * Shows a fixed page in a WebView. The "type" extra only picks the title: the privacy wording when
 * it is missing or empty, the agreement wording otherwise. The same url is loaded in both cases.
 */
package com.valnotra.boao;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;

public class WebViewActivity extends BaseActivity {
    private final String url = "http://app.example/privacy.html";
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected String titleName() {
        return TextUtils.isEmpty(getIntent().getStringExtra("type")) ? "隐私政策" : "用户协议";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Relies on the bind call above having set webView.
        webView.loadUrl(url);
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }
}
