/*
 * Customises the Urban Airship basic push notification builder so that every notification it
 * builds uses the app's `ic_stat_notify` drawable. That drawable is set both as the small status
 * icon and as the image in the content view's standard icon slot. `buildNotification` first lets
 * the superclass build the notification, then changes only those two icon settings. The
 * constructor keeps the application reference. The parity checks on the shared static counters, in
 * both the constructor and `buildNotification`, change nothing but those statics.
 */
package app.archive;

import android.app.Notification;
import android.widget.RemoteViews;

import com.evtetec.disneyinfinity2_goo.R;
import com.evtetec.infinity.application.InfinityApplication;
import com.urbanairship.push.BasicPushNotificationBuilder;

import java.util.Map;

public class InfinityPushBuilder extends BasicPushNotificationBuilder
{
    public final InfinityApplication application;

    public static int state;

    public static int counter = 19;

    public static int modulus = 2;

    public static int step = 1;

    public static int  constantOne() { return 1; };

    public static int  constantSeventyNine () { return  79; };

    public static int  constantTwo () { return  2; };

    /**
     * Starting from counter 19, step 1 and state 0, (20*19)%2 is 0, which equals state, so the
     * first block is skipped. 79*80=6320 is even, so the second is skipped too. The third block
     * repeats the first test on the unchanged values, so it is also skipped.
     */
    public InfinityPushBuilder(InfinityApplication app)
    {
        // The counter checks below only update the static counters.
        if (((counter + step) * counter) % modulus != state)
        {
            counter = constantSeventyNine();
            state = constantSeventyNine();
        }

        application = app;

        int seventyNine = constantSeventyNine();
        if ((seventyNine * (step + seventyNine)) % modulus != 0)
        {
            if (((counter + step) * counter) % modulus != state)
            {
                counter = constantSeventyNine();
                state = constantSeventyNine();
            }
            counter = 41;
            state = constantSeventyNine();
        }

        if (((counter + step) * counter) % modulus != state)
        {
            if ((counter * (step + counter)) % modulus != 0)
            {
                counter = 28;
                state = 49;
            }
            counter = constantSeventyNine();
            state = 92;
        }
    }

    @Override
    public Notification buildNotification(String alert, Map<String, String> extras)
    {
        // The superclass builds the notification from alert and extras, including its
        // `contentView`. The lines below rely on that result.
        Notification notification = super.buildNotification(alert, extras);
        // This sets the small icon shown in the status bar.
        notification.icon = R.drawable.ic_stat_notify;

        // `views` refers to the same `RemoteViews` held by the notification, so the edit below
        // changes the layout of the notification that is returned.
        RemoteViews views = notification.contentView;
        if (((counter + step) * counter) % modulus != state) {
            int seventyNine = constantSeventyNine();
            if (((counter + step) * counter) % constantTwo() != state) {
                counter = constantSeventyNine();
                state = constantSeventyNine();
            }
            if ((seventyNine * (step + seventyNine)) % modulus != 0) {
                counter = 26;
                int localCounter = counter;
                // With counter just set to 26, 26*27=702 is even, so case 0 is taken and counter
                // and state are not reset here.
                switch (localCounter * (constantOne() + localCounter) % modulus) {
                case 0:
                    break;
                default:
                    counter = constantSeventyNine();
                    state = constantSeventyNine();
                    break;
                }
                state = 45;
            }
            counter = 48;
            state = constantSeventyNine();
        }
        // `android.R.id.icon` is the platform id of the icon view in the standard notification
        // layout. Setting it makes the expanded view show the same drawable as the status bar.
        views.setImageViewResource(android.R.id.icon, R.drawable.ic_stat_notify);
        return notification;
    }
}
