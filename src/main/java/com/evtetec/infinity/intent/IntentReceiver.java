/*
 * Reacts only to the push library's notification-opened action, by starting the game activity;
 * every other broadcast is ignored.
 */
package com.evtetec.infinity.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtetec.infinity.InfinityNativeActivity;
import com.urbanairship.push.PushManager;

/**
 * Receives the push service's broadcasts; an opened push notification opens the game.
 */
public class IntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (PushManager.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // NEW_TASK is required because a receiver's context is not an activity.
            context.startActivity(new Intent(context, InfinityNativeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
