/*
 * Starts the app under Robolectric from its launcher intent and polls up to 300 times. Each round
 * advances the main looper by 100 ms and sleeps 20 ms of real time. It stops at the first outcome
 * and prints it: a VIEW intent sent to a browser, any other started screen, or a showing alert
 * dialog with its title and both buttons.
 */
package com.valnotra.boao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The host's part of a start: launches the app through its MAIN/LAUNCHER intent, lets the splash
 * run (its delays and HTTP calls), and prints the screen it reached. Run by tools/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's component class is loaded by name so that buildActivity can create it
        // together with the launch intent.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("launched " + cls.getSimpleName());
        Robolectric.buildActivity(cls, launch).setup();
        // 300 rounds of 100 ms cover about 30 s of looper time, and each real sleep gives
        // background HTTP threads time to deliver.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // A VIEW intent is checked first and printed by its data, because the next branch
            // reads a component name.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                System.out.println("browser opened: " + next.getData());
                return;
            }
            if (next != null) {
                // getShortClassName gives ".Name" for a class in the app's package, and
                // substring(1) drops the leading dot.
                System.out.println("screen opened: " + next.getComponent().getShortClassName().substring(1));
                return;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                AlertDialog alert = (AlertDialog) dialog;
                TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
                System.out.println("dialog: " + title.getText() + " [" + alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText()
                        + "] [" + alert.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
                return;
            }
            Thread.sleep(20);
        }
        System.out.println("no screen reached");
    }
}
