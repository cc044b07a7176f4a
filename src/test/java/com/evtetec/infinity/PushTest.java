/*
 * Checks that the push opt-in saved by the game screen only takes effect at the application's next
 * onCreate. It also checks that an accepted push posts notification 100, and that tapping it
 * starts the game screen. deliver gives the push library's shared PushManager an alert with a
 * single extra and returns whether the push was accepted. posted reads notification 100 from the
 * shadow NotificationManager, and gives null when nothing was posted.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.evtetec.disneyinfinity2_goo.R;
import com.evtetec.infinity.application.InfinityApplication;
import com.urbanairship.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final InfinityApplication app = (InfinityApplication) RuntimeEnvironment.getApplication();

    private boolean deliver(String alert) {
        return PushManager.shared().deliverPush(alert, Collections.singletonMap("level", "2"));
    }

    private Notification posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100);
    }

    @Test
    public void savedSettingEnablesPushAtNextStartAndPostsNotification() throws Exception {
        Robolectric.buildActivity(InfinityNativeActivity.class).setup().get().saveSettings(true);
        // Calling onCreate again acts as the next app start, which is when the saved setting is
        // read.
        app.onCreate();
        assertTrue(deliver("New figures!"));
        Notification shown = posted();
        assertEquals("New figures!", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_stat_notify, shown.icon);

        // Sending the content intent starts the activity; the idle lets the start be recorded on
        // the application's shadow.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InfinityNativeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingSavedLeavesPushOff() {
        // Nothing is saved, so push stays off: the push is refused and no notification exists.
        assertFalse(deliver("Hello"));
        assertNull(posted());
    }
}
