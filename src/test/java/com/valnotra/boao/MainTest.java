/*
 * Checks the main attendance screen: its header, the left button that opens and closes the side
 * drawer, each drawer row starting its own screen, the double back press that leaves, and the
 * event-bus code that closes it. Each test builds a fresh MainActivity through open().
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.fragment.HomeFragment;
import com.valnotra.boao.util.DisplayUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends AppTest {

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The drawer slides open over time, so the loop moves the clock on in 16 ms steps and drives
     * computeScroll until the wanted state is reached. It gives up after 100 rounds, about 1.6 s
     * of steps, and the assert then fails on a stalled drawer.
     */
    private void settle(MainActivity main, boolean open) {
        for (int i = 0; i < 100 && main.drawerLayout.isDrawerOpen(Gravity.LEFT) != open; i++) {
            idle(16);
            main.drawerLayout.computeScroll();
        }
        assertEquals(open, main.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void headerButtonTogglesTheDrawerAndRowsOpenTheScreens() {
        MainActivity main = open();
        View button = main.findViewById(R.id.btn_left);
        assertEquals("考勤", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.ic_more, shadowOf(button.getBackground()).getCreatedFromResId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
        assertTrue(main.tvTime.getText().toString().startsWith("上次登录:"));
        // The expected sizes go through the same dp2px conversion the layout uses. The button's
        // right edge must sit left of the title's left edge, so the two never overlap.
        assertEquals(DisplayUtils.dp2px(40), button.getWidth());
        assertEquals(DisplayUtils.dp2px(24), button.getHeight());
        assertTrue(button.getRight() < main.findViewById(R.id.title).getLeft());

        button.performClick();
        settle(main, true);
        button.performClick();
        settle(main, false);

        // Rows and screens are paired by index: clicking the i-th row must start the i-th class,
        // so both arrays keep the same order and length.
        int[] rows = {R.id.llLinear1, R.id.llLinear2, R.id.llLinear3, R.id.llLinear4, R.id.llLinear5};
        Class<?>[] screens = {SelectDayActivity.class, UpLeaveActivity.class, LeaveRecordActivity.class,
                FaceBlckActivity.class, SetMoreActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            idle(0);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() {
        MainActivity main = open();
        main.onBackPressed();
        assertEquals("再按一次返回", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press comes 1500 ms after the first, inside the two-second window, so it
        // finishes the screen instead of showing the toast again.
        idle(1500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eventCodeOneClosesTheMainScreen() {
        MainActivity main = open();
        // Code 2 must leave the screen open; only code 1 finishes it.
        EventBus.getDefault().post(new BaseEventBean<>(2));
        assertFalse(main.isFinishing());
        EventBus.getDefault().post(new BaseEventBean<>(1));
        assertTrue(main.isFinishing());
    }
}
