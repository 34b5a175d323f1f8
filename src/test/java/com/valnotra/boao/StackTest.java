/*
 * Checks the LynActivityManager screen stack. Screens join it on creation and leave it on destroy.
 * finishAll ends every screen except those of the given class, finishBase then ends the rest, and
 * the header's left button finishes its screen.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.valnotra.boao.base.LynActivityManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StackTest extends AppTest {

    @Test
    public void screensArePushedOnCreateAndPoppedOnDestroy() {
        LynActivityManager stack = LynActivityManager.getScreenManager();
        FaceBlckActivity first = Robolectric.buildActivity(FaceBlckActivity.class).setup().get();
        ActivityController<SetMoreActivity> second = Robolectric.buildActivity(SetMoreActivity.class).setup();
        // The screen built last is the current one. Once it is destroyed, the earlier screen is
        // current again, so destroy removes from the top.
        assertSame(second.get(), stack.currentActivity());
        second.pause().stop().destroy();
        assertSame(first, stack.currentActivity());
    }

    @Test
    public void finishAllEndsAllButTheScreensOfTheClass() {
        FaceBlckActivity face = Robolectric.buildActivity(FaceBlckActivity.class).setup().get();
        SetMoreActivity settings = Robolectric.buildActivity(SetMoreActivity.class).setup().get();
        FaceBlckActivity other = Robolectric.buildActivity(FaceBlckActivity.class).setup().get();
        settings.finishAll(FaceBlckActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(face.isFinishing());
        assertFalse(other.isFinishing());
        // other was built last, so it is the current screen while settings is finishing. Calling
        // finishBase from it finishes both FaceBlck screens.
        assertSame(other, LynActivityManager.getScreenManager().currentActivity());
        other.finishBase();
        assertTrue(face.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void headerShowsTheTitleOrHidesAndItsLeftButtonCloses() {
        FaceBlckActivity face = Robolectric.buildActivity(FaceBlckActivity.class).setup().get();
        assertTrue(face.findViewById(R.id.title).isShown());
        face.findViewById(R.id.btn_left).performClick();
        assertTrue(face.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Login's layout keeps the header title hidden, while FaceBlck shows it.
        assertFalse(login.findViewById(R.id.title).isShown());
    }
}
