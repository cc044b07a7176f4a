/*
 * Robolectric tests that drive the game activity the way the engine does and check the public
 * fields and push state it leaves behind. Each test gets a newly created activity with the main
 * looper drained, so work posted during onCreate has already run.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mopub.mobileads.MoPubInterstitial;
import com.urbanairship.push.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsAndSettingsTest {
    private InfinityNativeActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(InfinityNativeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadsShowsAndIsReplacedByNextLoad() {
        // Expects load and show to record their events before the call returns, and a second load
        // to replace the interstitial object rather than reuse it.
        game.loadInterstitial("unit-1");
        assertEquals("loaded", game.lastAdEvent);
        MoPubInterstitial first = game.interstitial;
        game.showInterstitial();
        assertEquals("dismissed", game.lastAdEvent);
        game.loadInterstitial("unit-2");
        assertNotSame(first, game.interstitial);
        assertEquals("loaded", game.lastAdEvent);
    }

    @Test
    public void savedPushSettingTurnsPushOnAndOff() {
        // saveSettings stores the flag and applies it at once through loadSaveSettings, so push
        // delivery follows the latest saved value.
        game.saveSettings(true);
        assertTrue(PushManager.shared().deliverPush("on", Collections.<String, String>emptyMap()));
        game.saveSettings(false);
        assertFalse(PushManager.shared().deliverPush("off", Collections.<String, String>emptyMap()));
    }
}
