/*
 * Drives the splash screen against a MockWebServer that answers the remote switch on port 18090. A
 * true openFlag with a web address sends that URL to the browser and finishes the splash. An empty
 * first answer, or one without a usable address, makes the app ask the second address. Failing
 * those, the privacy dialog shows, unless agreement was stored; agreeing stores it and opens
 * login, and disagreeing ends every screen. The dialog's two links open WebViewActivity pages.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valnotra.boao.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class SplashTest extends AppTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * Answers the first remote-switch address with first and the second with second, on the
     * address that the boao.server setting names.
     */
    private void serve(String first, String second) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Routing goes by path prefix alone. Anything under /appactivities/ gets first,
                // and every other path, such as the /app/mock/project/ address, gets second.
                return new MockResponse().setBody(request.getPath().startsWith("/appactivities/") ? first : second);
            }
        });
        server.start(18090);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private AlertDialog privacyDialog() throws InterruptedException {
        // The dialog only appears after the switch requests are answered, so it is polled for with
        // until rather than read once.
        AlertDialog dialog = until(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("用户隐私政策", title.getText().toString());
        assertEquals("不同意", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("同意并继续", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    @Test
    public void openFlagTrueHandsTheUrlToTheBrowser() throws Exception {
        serve("{\"openFlag\":true,\"url\":\"https://example.org/app\"}", "");
        SplashActivity splash = launch();
        // The browser intent also comes after the network answer, so it is polled for in the same
        // way.
        Intent intent = until(this::nextStarted);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/app", intent.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openFlagWithoutAWebAddressFallsBackToTheDialog() throws Exception {
        serve("{\"openFlag\":true}", "{\"openFlag\":true,\"url\":\"\"}");
        launch();
        privacyDialog();
        // Two requests were made: the first answer had no url, so the second address was asked.
        // Its url is empty, so no browser intent follows either.
        assertEquals(2, server.getRequestCount());
        assertNull(nextStarted());
    }

    @Test
    public void emptyFirstAnswerAsksTheSecondThenAgreeingOpensLogin() throws Exception {
        serve("", "{\"openFlag\":false,\"url\":\"https://example.org/app\"}");
        SplashActivity splash = launch();
        AlertDialog dialog = privacyDialog();
        assertEquals(2, server.getRequestCount());
        // takeRequest yields requests in arrival order. The first take drops the /appactivities/
        // request, so the second must be the /app/mock/project/ one.
        server.takeRequest();
        assertTrue(server.takeRequest().getPath().startsWith("/app/mock/project/"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Agreeing stores the same flag that storedAgreementOpensLoginWithoutTheDialog sets
        // beforehand to skip the dialog.
        assertTrue(SPUtils.getInstance().isFirst());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serversDownShowTheDialogAndDisagreeingEndsEveryScreen() throws Exception {
        // A LoginActivity is built first so disagreeing can be seen ending a screen besides the
        // splash. No server is started, so both switch requests fail and the dialog still shows.
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SplashActivity splash = launch();
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(splash.isFinishing());
        assertTrue(other.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void storedAgreementOpensLoginWithoutTheDialog() throws Exception {
        // Agreement is stored before launch and both addresses answer empty, so the app goes
        // straight to login and no dialog is ever created.
        SPUtils.getInstance().setFirst(true);
        serve("", "");
        SplashActivity splash = launch();
        assertEquals(LoginActivity.class.getName(), until(this::nextStarted).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dialogLinksOpenTheAgreementAndPrivacyPages() throws Exception {
        launch();
        AlertDialog dialog = privacyDialog();
        dialog.findViewById(R.id.agreement_tv).performClick();
        Intent agreement = nextStarted();
        afterRepeatClickWindow();
        dialog.findViewById(R.id.privacy_tv).performClick();
        Intent privacy = nextStarted();
        assertWebPage(agreement, "用户协议");
        assertWebPage(privacy, "隐私政策");
    }

    private void assertWebPage(Intent intent, String title) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The two pages differ only in title; both must load the same URL.
        assertEquals("http://app.example/privacy.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
