package com.valnotra.boao;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valnotra.boao.base.LynActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Base of the app's tests: the app's static state is cleared after each test, and until() lets
 * the main looper and the app's HTTP threads run until a result shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * BaseActivity.openActivity drops a tap within a second (of real time) of the last one.
     */
    protected static void afterRepeatClickWindow() throws InterruptedException {
        idle(0);
        Thread.sleep(1000);
    }

    /**
     * The first value of check that is neither null nor false, letting 100 ms pass on the main
     * looper between tries.
     */
    protected static <T> T until(Supplier<T> check) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            idle(100);
            Thread.sleep(20);
        }
        fail("nothing showed");
        return null;
    }

    @After
    public void clearAppState() {
        // ButterKnife's debouncing flag is reset by a main-looper post.
        shadowOf(Looper.getMainLooper()).idle();
        LynActivityManager.getScreenManager().removeAllActivity();
        EventBus.getDefault().removeAllStickyEvents();
    }
}
