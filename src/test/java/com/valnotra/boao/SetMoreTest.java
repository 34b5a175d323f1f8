/*
 * Exercises the more-settings screen. The push switch shows and writes the flag kept by
 * LocalDataUtils. Two rows open WebViewActivity, one without and one with a "type" extra. The
 * logout row opens a confirm dialog: OK clears the login, finishes MainActivity and this screen,
 * and starts login, while cancel only closes the dialog.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valnotra.boao.util.LocalDataUtils;
import com.valnotra.boao.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SetMoreTest extends AppTest {

    private SetMoreActivity open() {
        return Robolectric.buildActivity(SetMoreActivity.class).setup().get();
    }

    /**
     * Clicks the logout row and takes the latest dialog, which must be the AlertDialog of this
     * package, since no other AlertDialog is imported. Its three text views are checked before the
     * dialog is handed back, so both logout tests start from a verified dialog.
     */
    private Dialog logoutDialog(SetMoreActivity settings) {
        settings.findViewById(R.id.tvBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertEquals("是否退出登录?", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.tvCancel)).getText().toString());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.tvOK)).getText().toString());
        return dialog;
    }

    @Test
    public void switchShowsAndStoresThePushSetting() {
        // The flag is stored before the screen opens, so the switch must show it on creation.
        // Unchecking it afterwards must both toast and write false.
        LocalDataUtils.putGeTui(true);
        SetMoreActivity settings = open();
        assertTrue(settings.btnSwitch.isChecked());
        settings.btnSwitch.setChecked(false);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalDataUtils.getGeTui());
    }

    @Test
    public void rowsOpenThePrivacyAndAgreementPages() throws Exception {
        SetMoreActivity settings = open();
        settings.findViewById(R.id.llPrivate).performClick();
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row sends no "type" extra; the user-agreement row sends "1".
        assertNull(privacy.getStringExtra("type"));
        afterRepeatClickWindow();
        settings.findViewById(R.id.llUser).performClick();
        assertEquals("1", nextStarted().getStringExtra("type"));
    }

    @Test
    public void confirmingLogoutForgetsTheLoginAndClosesTheMainScreen() {
        SPUtils.getInstance().setLogin(true);
        // MainActivity is opened first so logout has a main screen to close. The nextStarted call
        // that follows takes one started intent off the queue, so the later read gets the one
        // logout starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted();
        SetMoreActivity settings = open();
        Dialog dialog = logoutDialog(settings);
        dialog.findViewById(R.id.tvOK).performClick();
        assertFalse(SPUtils.getInstance().isLogin());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingLogoutOnlyDismisses() {
        SPUtils.getInstance().setLogin(true);
        SetMoreActivity settings = open();
        Dialog dialog = logoutDialog(settings);
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().isLogin());
        assertFalse(settings.isFinishing());
        // Cancel must start nothing, so no started intent is left.
        assertNull(nextStarted());
    }
}
