package com.urbanairship.push;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.UAirship;

import java.util.Map;

/**
 * Stand-in for the push service's default notification builder (the service is not available
 * here): a notification with the application's label as title and the alert as text.
 */
public class BasicPushNotificationBuilder {
    public int constantNotificationId;

    public Notification buildNotification(String alert, Map<String, String> extras) {
        Context context = UAirship.shared().getApplicationContext();
        return new Notification.Builder(context)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(alert)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .build();
    }
}
