/*
 * Drives SplashActivity under Robolectric with the placeholder ad and checks how the ad is shown
 * and when the activity hands over. Every path that ends the ad is expected to hide and empty the
 * ad container, start AppActivity and finish the splash; a failed load only needs the hand-over.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yqw.mmxxct.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        // setup takes the activity through create, start and resume; idling then runs work posted
        // to the main looper, such as the ad load, so the ad is in place on return.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private ViewGroup container(SplashActivity splash) {
        return splash.findViewById(R.id.container_splash_ad_view);
    }

    private void assertHandedOver(SplashActivity splash) {
        assertEquals(AppActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private void assertAdRemovedAndHandedOver(SplashActivity splash) {
        assertEquals(View.GONE, container(splash).getVisibility());
        assertEquals(0, container(splash).getChildCount());
        assertHandedOver(splash);
    }

    @Test
    public void adIsShownAsTheContainersOnlyChild() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, container(splash).getVisibility());
        // The single child is the ad view, and the splash must stay open while it shows.
        assertEquals(1, container(splash).getChildCount());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void skipRemovesTheAdAndHandsOver() {
        SplashActivity splash = launch();
        ArrayList<View> skip = new ArrayList<>();
        container(splash).findViewsWithText(skip, "Skip", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        assertAdRemovedAndHandedOver(splash);
    }

    @Test
    public void timeOverRemovesTheAdAndHandsOver() {
        SplashActivity splash = launch();
        // Five seconds match the ad's countdown, which starts when the ad view is attached to the
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertAdRemovedAndHandedOver(splash);
    }

    @Test
    public void failedLoadHandsOverAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the ad reports a failure instead of an ad.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertHandedOver(launch());
    }

    @Test
    public void backIsConsumed() {
        SplashActivity splash = launch();
        // true means the back key was handled, and the splash stays open.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
