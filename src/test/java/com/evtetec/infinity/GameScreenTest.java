/*
 * Checks what the game screen does at startup under Robolectric: the asset check, immersive system
 * UI flags, the keep-screen-on window flag, the advertising id lookup and the crash handler.
 * start() builds the activity through setup() and then idles the main looper, so that tasks posted
 * during startup have run before a test looks.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;

import net.hockeyapp.android.CrashManagerListener;
import net.hockeyapp.android.ExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import archive.AutoUploadListener;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private InfinityNativeActivity start() {
        InfinityNativeActivity game = Robolectric.buildActivity(InfinityNativeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    @Test
    public void assetCheckEndsProcessWithoutGameEntries() {
        start();
        // With no game entries in the test assets, the activity is expected to kill its own
        // process. ShadowProcess only records the kill, so the test keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void immersiveFlagsComeBackAfterVisibilityChange() {
        InfinityNativeActivity game = start();
        View decor = game.getWindow().getDecorView();
        assertEquals(5894, decor.getSystemUiVisibility());
        // The flags are cleared and the change listener is then called by hand, as on a real
        // visibility change. After idling, the activity is expected to have restored the same
        // value.
        decor.setSystemUiVisibility(0);
        shadowOf(decor).getOnSystemUiVisibilityChangeListener().onSystemUiVisibilityChange(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5894, decor.getSystemUiVisibility());
    }

    @Test
    public void keepScreenOnSetsAndClearsFlag() {
        InfinityNativeActivity game = start();
        game.setKeepScreenOn(true);
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        game.setKeepScreenOn(false);
        assertEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void advertisingIdIsFilledFromPlayServices() throws Exception {
        // adId is static, so it is reset to prove that this start fills it.
        InfinityNativeActivity.adId = "";
        InfinityNativeActivity game = start();
        // The lookup is expected to finish later, so the test polls up to 100 times, 20 ms apart,
        // for limitAdTracking to turn false.
        for (int i = 0; i < 100 && game.limitAdTracking; i++) {
            Thread.sleep(20);
        }
        assertFalse(game.limitAdTracking);
        // 36 is the length of a UUID string, which is what the AdvertisingIdClient stub returns as
        // the id.
        assertEquals(36, InfinityNativeActivity.adId.length());
    }

    @Test
    public void crashListenerUploadsWithoutPrompt() {
        start();
        ExceptionHandler handler = (ExceptionHandler) Thread.getDefaultUncaughtExceptionHandler();
        // The listener is read by reflection from a private field of the installed
        // ExceptionHandler.
        CrashManagerListener listener = ReflectionHelpers.getField(handler, "mCrashManagerListener");
        assertTrue(listener instanceof AutoUploadListener);
        assertTrue(listener.shouldAutoUploadCrashes());
    }
}
