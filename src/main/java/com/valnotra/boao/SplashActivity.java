/*
 * Decides where the app goes at launch. One second after initView, getData1 fetches Constant.url;
 * a failure or empty body falls back to getData2, which fetches Constant.urlMock. Either result is
 * parsed into the shared leanYgBean field. If the bean has its open flag set and an http or https
 * URL, that URL is opened in an external viewer and the activity finishes. Otherwise, once
 * getData2 also fails, message 1 goes to the handler after another second. The handler then shows
 * the privacy dialog on the first run or goes straight to LoginActivity.
 */
package com.valnotra.boao;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.base.Constant;
import com.valnotra.boao.entity.LeanYgBean;
import com.valnotra.boao.util.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends BaseActivity {
    private LeanYgBean leanYgBean;
    /**
     * Created without a Looper argument during construction on the main thread, so messages sent
     * from OkHttp's background threads still run handleMessage on the UI thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    SplashActivity.this.showPrivacyPolicyDialog();
                    break;
                case 2:
                    // Case 2 marks the agreement as accepted and goes to login, the same steps as
                    // the dialog's agree button.
                    SPUtils.getInstance().setFirst(true);
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    SplashActivity.this.finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean isShowTitle() {
        return false;
    }

    @Override
    protected String titleName() {
        return null;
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
        // The window flag is set as the layout id is returned, so the splash screen hides the
        // status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Waits one second on the main thread before the first network request starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.getData1();
            }
        }, 1000L);
    }

    public void getData1() {
        // enqueue runs the request asynchronously; both callbacks arrive on an OkHttp worker
        // thread, not the UI thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Constant.url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.getData2();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read and parsed on the worker thread, and leanYgBean is
                // written there before the UI runnable reads it.
                String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    // Called straight from the worker thread; getData2 only builds and enqueues
                    // another request.
                    SplashActivity.this.getData2();
                    return;
                }
                SplashActivity.this.leanYgBean = JSON.parseObject(json, LeanYgBean.class);
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SplashActivity.this.leanYgBean == null || !SplashActivity.this.leanYgBean.getOpenFlag() || !URLUtil.isNetworkUrl(SplashActivity.this.leanYgBean.getUrl())) {
                            SplashActivity.this.getData2();
                        } else {
                            SplashActivity.this.openBrowser(SplashActivity.this.leanYgBean.getUrl());
                        }
                    }
                });
            }
        });
    }

    public void getData2() {
        OkHttpClient client = new OkHttpClient();
        // The second source gets the same parse and check; here every failure ends in message 1,
        // delayed by one second.
        Request request = new Request.Builder().url(Constant.urlMock).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = SplashActivity.this.handler.obtainMessage(1);
                        SplashActivity.this.handler.sendMessageDelayed(msg, 1000L);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    // Sent from the worker thread; the handler's main-thread looper moves the work
                    // onto the UI thread.
                    Message msg = SplashActivity.this.handler.obtainMessage(1);
                    SplashActivity.this.handler.sendMessageDelayed(msg, 1000L);
                    return;
                }
                SplashActivity.this.leanYgBean = JSON.parseObject(json, LeanYgBean.class);
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SplashActivity.this.leanYgBean == null || !SplashActivity.this.leanYgBean.getOpenFlag() || !URLUtil.isNetworkUrl(SplashActivity.this.leanYgBean.getUrl())) {
                            Message msg2 = SplashActivity.this.handler.obtainMessage(1);
                            SplashActivity.this.handler.sendMessageDelayed(msg2, 1000L);
                        } else {
                            SplashActivity.this.openBrowser(SplashActivity.this.leanYgBean.getUrl());
                        }
                    }
                });
            }
        });
    }

    /**
     * ACTION_VIEW with the parsed Uri lets the system choose the app that shows it, and finish
     * removes the splash so back does not return to it.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    public void showPrivacyPolicyDialog() {
        // setFirst(true) is stored when the user agrees, so later launches skip the dialog and
        // reach LoginActivity at the end of this method.
        if (!SPUtils.getInstance().isFirst()) {
            View view = View.inflate(this, R.layout.agreement_pop, null);
            androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialog);
            // Not cancelable, so back or an outside touch cannot dismiss the dialog; one of the
            // two buttons must be chosen.
            build.setCancelable(false);
            build.setTitle("用户隐私政策");
            build.setView(view);
            TextView agreementTv = view.findViewById(R.id.agreement_tv);
            TextView privacyTv = view.findViewById(R.id.privacy_tv);
            // The text links open WebViewActivity on top without closing the dialog: type "1" for
            // the agreement and no extras for the privacy text.
            agreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    Bundle data = new Bundle();
                    data.putString("type", "1");
                    SplashActivity.this.openActivity(WebViewActivity.class, data);
                }
            });
            privacyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    SplashActivity.this.openActivity(WebViewActivity.class);
                }
            });
            build.setNegativeButton(Html.fromHtml("<font color='#999999'>不同意</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining stores nothing, so the dialog appears again on the next launch.
                    SplashActivity.this.finishBase();
                }
            });
            build.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SPUtils.getInstance().setFirst(true);
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    SplashActivity.this.finish();
                }
            });
            build.show();
            return;
        }
        openActivity(LoginActivity.class);
        finish();
    }
}
