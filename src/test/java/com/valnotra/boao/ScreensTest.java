/*
 * Opens each screen with the plain Robolectric runner, not through AppTest, and checks the header
 * title it shows and one field bound from its layout.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.valnotra.boao.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The title is asserted before the activity is returned, so each call checks the header and
     * hands back the activity for the field check. An expected "" means the title view exists but
     * shows no text, as on splash and login.
     */
    private BaseActivity open(Class<? extends BaseActivity> cls, String title) {
        BaseActivity activity = Robolectric.buildActivity(cls).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        return activity;
    }

    @Test
    public void everyScreenOpensWithItsLayoutTitleAndBoundViews() {
        // Splash has no bound field to check, so only the title view's presence is asserted.
        assertNotNull(open(SplashActivity.class, "").findViewById(R.id.title));
        assertNotNull(((LoginActivity) open(LoginActivity.class, "")).loginCheck);
        assertNotNull(((MainActivity) open(MainActivity.class, "考勤")).drawerLayout);
        assertNotNull(((WebViewActivity) open(WebViewActivity.class, "隐私政策")).webView);
        assertNotNull(((SelectDayActivity) open(SelectDayActivity.class, "打卡记录")).recyclerView);
        assertNotNull(((UpLeaveActivity) open(UpLeaveActivity.class, "发起请假")).editText);
        assertNotNull(((LeaveRecordActivity) open(LeaveRecordActivity.class, "请假记录")).recyclerView);
        assertNotNull(((FaceBlckActivity) open(FaceBlckActivity.class, "匿名建议")).editText);
        assertNotNull(((SetMoreActivity) open(SetMoreActivity.class, "更多设置")).btnSwitch);
    }
}
