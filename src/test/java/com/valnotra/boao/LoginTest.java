/*
 * Tests LoginActivity's input checks, the stored-login shortcut and the agreement links. It reads
 * the screen's fields directly and the started intents from the shadow application.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valnotra.boao.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields and the agreement box, then clicks login and runs the looper so that the
     * resulting toast or navigation is in place.
     */
    private void tapLogin(LoginActivity login, String account, String password, boolean agreed) {
        login.editPhone.setText(account);
        login.editPwd.setText(password);
        login.loginCheck.setChecked(agreed);
        login.findViewById(R.id.tvBtn).performClick();
        idle(0);
    }

    @Test
    public void adminWithTheAgreementCheckedOpensTheMainScreen() {
        LoginActivity login = open();
        tapLogin(login, "admin", "admin123", true);
        // The account admin with password admin123 and the box checked passes: it starts the main
        // screen, stores the login flag and finishes the screen.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SPUtils.getInstance().isLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void checksStopAtTheFirstFailure() {
        // One screen serves every attempt, and the toast names the first check that fails:
        // account, then password, then agreement, then the credentials.
        LoginActivity login = open();
        tapLogin(login, "", "", false);
        assertEquals("请输入账号!", ShadowToast.getTextOfLatestToast());
        tapLogin(login, "admin", "", false);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        tapLogin(login, "admin", "admin123", false);
        assertEquals("请阅读并勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tapLogin(login, "admin", "wrong", true);
        assertEquals("账号或密码错误!", ShadowToast.getTextOfLatestToast());
        // No failed attempt starts a screen or stores the login.
        assertNull(nextStarted());
        assertFalse(SPUtils.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void storedLoginOpensTheMainScreenAtOnce() {
        // With the flag already stored, opening the screen goes straight on to the main screen and
        // finishes.
        SPUtils.getInstance().setLogin(true);
        LoginActivity login = open();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void linksOpenTheAgreementAndPrivacyPages() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.user_service).performClick();
        Intent agreement = nextStarted();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement link passes type "1", while the privacy link passes no type.
        assertEquals("1", agreement.getStringExtra("type"));
        // Waits out the repeat-click window, or the second tap would be dropped.
        afterRepeatClickWindow();
        login.findViewById(R.id.privacy).performClick();
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertNull(privacy.getStringExtra("type"));
    }
}
