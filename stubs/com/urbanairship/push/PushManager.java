package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Stand-in for the push service's push manager (the service is not available here).
 * deliverPush plays the push server's part: while push is enabled, the registered builder builds
 * the notification and it is posted; opening it broadcasts ACTION_NOTIFICATION_OPENED to the
 * registered receiver class.
 */
public class PushManager {
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";

    private static PushManager instance;
    private final Context context;
    private final PushPreferences preferences = new PushPreferences();
    private BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder();
    private Class<?> intentReceiver;
    private boolean enabled;

    private PushManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new PushManager(context);
    }

    public static PushManager shared() {
        return instance;
    }

    public static void enablePush() {
        instance.enabled = true;
    }

    public static void disablePush() {
        instance.enabled = false;
    }

    public PushPreferences getPreferences() {
        return preferences;
    }

    public void setNotificationBuilder(BasicPushNotificationBuilder builder) {
        this.builder = builder;
    }

    public void setIntentReceiver(Class<?> receiver) {
        intentReceiver = receiver;
    }

    /** Delivers one push; returns whether a notification was posted. */
    public boolean deliverPush(String alert, Map<String, String> extras) {
        // The library has no such method, since pushes arrive from its service.
        if (!enabled) {
            return false;
        }
        Notification notification = builder.buildNotification(alert, extras);
        if (preferences.soundEnabled) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (preferences.vibrateEnabled) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        // This intent carries no alert or extras, unlike the library, which adds them.
        Intent opened = new Intent(ACTION_NOTIFICATION_OPENED);
        if (intentReceiver != null) {
            opened.setClass(context, intentReceiver);
        }
        notification.contentIntent = PendingIntent.getBroadcast(context, 0, opened, PendingIntent.FLAG_UPDATE_CURRENT);
        context.getSystemService(NotificationManager.class).notify(builder.constantNotificationId, notification);
        return true;
    }
}
