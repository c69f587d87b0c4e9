/*
 * Runs the app's start-up under Robolectric and prints what happens instead of asserting. It
 * starts the manifest's launcher activity, lets simulated time pass until that activity starts
 * another one, then builds that one and prints which activity is showing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as the launcher would: `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The Application was created, and logged, before this runs.
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        // From here on each log line is printed as it is written.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(type, intent).setup();
        Intent next = null;
        // Each pass advances the main looper one second and the loop stops at the first started
        // activity; a hand-over at a 5000 ms ad time-over ends it after the fifth pass.
        for (int second = 0; second < 30 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        Activity showing = splash.get();
        if (next != null) {
            Class<? extends Activity> nextType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The splash is taken through the rest of its lifecycle so its pause, stop and destroy
            // code runs; if nothing started within 30 seconds, the splash is reported as showing.
            splash.pause().stop().destroy();
            showing = Robolectric.buildActivity(nextType, next).setup().get();
        }
        System.out.println("Showing: " + showing.getClass().getName());
        System.out.println("Splash finished: " + splash.get().isFinishing());
    }
}
