/*
 * Covers local notifications. scheduleNotification on the game screen is expected to set an RTC
 * alarm whose pending intent starts NotifyService, which then posts notification 42537 opening the
 * game screen. schedule makes the call and idles the main looper before reading the alarm list,
 * because the request is handled there. fire builds the service from the alarm's saved intent and
 * runs one start command. The last test requires that a request made before the activity is set up
 * is dropped, not kept for later.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.evtetec.disneyinfinity2_goo.R;
import com.evtetec.infinity.service.NotifyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * A fixed trigger time in milliseconds, so that the alarm's trigger time can be compared
     * exactly.
     */
    private static final long WHEN = 1800000000000L;
    private InfinityNativeActivity game;
    private AlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(InfinityNativeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        alarms = game.getSystemService(AlarmManager.class);
        notifications = game.getSystemService(NotificationManager.class);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> schedule(String title, String message, int id) {
        game.scheduleNotification(WHEN, title, message, id);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(alarms).getScheduledAlarms();
    }

    /** Fires the alarm: starts the service with the alarm's saved intent. */
    private void fire(Intent intent) {
        Robolectric.buildService(NotifyService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void scheduledAlarmShowsNotificationOpeningGame() {
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = schedule("Daily reward", "Come back!", 7);
        assertEquals(1, scheduled.size());
        assertEquals(AlarmManager.RTC, scheduled.get(0).getType());
        assertEquals(WHEN, scheduled.get(0).getTriggerAtMs());
        // Uses the intent saved inside the alarm's PendingIntent, so the service sees exactly what
        // the alarm would deliver.
        fire(shadowOf(scheduled.get(0).operation).getSavedIntent());
        Notification shown = shadowOf(notifications).getNotification(42537);
        assertEquals("Daily reward", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back!", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_stat_notify, shown.getSmallIcon().getResId());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(InfinityNativeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void intentWithoutFlagShowsNothing() {
        // The intent names the service but carries none of the alarm intent's extras, so the
        // service is expected to post nothing.
        fire(new Intent(game, NotifyService.class));
        assertNull(shadowOf(notifications).getNotification(42537));
    }

    @Test
    public void sameRequestCodeReplacesAlarm() {
        schedule("First", "one", 3);
        // With the same request code 3, the second PendingIntent matches the first, so the new
        // alarm replaces the old one and only one is listed.
        assertEquals(1, schedule("Second", "two", 3).size());
    }

    @Test
    public void requestBeforeServiceConnectedIsDropped() {
        // Only create() runs here, so this first request comes before the activity's service
        // connection exists and is expected to be lost.
        InfinityNativeActivity fresh = Robolectric.buildActivity(InfinityNativeActivity.class).create().get();
        fresh.scheduleNotification(WHEN, "Early", "dropped", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        // After the idle the connection is expected to be up, so the identical call now schedules
        // one alarm.
        fresh.scheduleNotification(WHEN, "Early", "dropped", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }
}
