/*
 * Each pass builds a SplashScreen from the previous screen's intent, gives it window focus and
 * advances the main looper by 3 s. After that the splash must be finishing and must have started
 * the next screen. The loop allows up to 4 passes but expects exactly 3 splashes before an intent
 * for the game screen, which is then built from that intent. For example, if a third splash
 * started a fourth splash, the count would reach 4 and the first assertion would fail.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: launches SplashScreen and follows each started screen to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void splashSequenceReachesGameScreen() {
        Intent next = new Intent(Intent.ACTION_MAIN);
        int splashes = 0;
        // The cap of 4 stops a splash that keeps starting splashes from looping forever.
        while (splashes < 4) {
            ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, next).setup();
            // Focus is given explicitly before the 3 s advance, after which the splash must
            // already be finishing.
            splash.windowFocusChanged(true);
            System.out.println("screen: SplashScreen, layout " + splash.get().splashScreenIndex);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertTrue(splash.get().isFinishing());
            splashes++;
            next = shadowOf(splash.get()).getNextStartedActivity();
            if (!SplashScreen.class.getName().equals(next.getComponent().getClassName())) {
                break;
            }
        }
        assertEquals(3, splashes);
        assertEquals(InfinityNativeActivity.class.getName(), next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(InfinityNativeActivity.class, next).setup().get();
        System.out.println("screen: " + game.getClass().getSimpleName() + " is up");
    }
}
