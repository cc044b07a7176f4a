/*
 * Looks up the device's advertising id through Google Play services and publishes it on the game
 * activity. The id goes into the static adId, and the limit-ad-tracking flag goes into the given
 * instance. Run writes fallback values first and replaces them only when the lookup succeeds.
 * Public static counters shared by every instance are rearranged along the way without affecting
 * the published values.
 */
package archive;

import com.evtetec.infinity.InfinityNativeActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdTask
    implements Runnable
{

    public final InfinityNativeActivity activity;

    public AdvertisingIdTask(InfinityNativeActivity gameActivity)
    {
        activity = gameActivity;
        // Shuffles the shared counters; the task's work does not depend on them
        if ((offset + step) * offset % modulus != target)
        {
            offset = getSixtyTwo();
            target = 83;
        }
    }

    public static int getZero()
    {
        return 0;
    }

    public static int getSixtyTwo()
    {
        return 62;
    }

    @Override
    public void run()
    {
        // Defaults are written first, so any failed lookup leaves adId empty and the
        // limit-ad-tracking flag true.
        InfinityNativeActivity.adId = "";
        activity.limitAdTracking = true;
        int sixtyTwo = getSixtyTwo();
        if (sixtyTwo * (step + sixtyTwo) % modulus != 0)
        {
            offset = 54;
            target = 53;
        }
        AdvertisingIdClient.Info info;
        try
        {
            // This is a blocking call that the library rejects on the main thread, so run belongs
            // on a worker thread; the application context is passed rather than the activity
            // itself.
            info = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
        }
        catch (Exception exception)
        {
            // No id available: keep the empty id and limited tracking
            return;
        }
        int current = offset;
        if (current * (step + current) % modulus != 0)
        {
            offset = getSixtyTwo();
            target = getSixtyTwo();
        }
        current = offset;
        if (current * (step + current) % modulus != 0)
        {
            offset = 54;
            target = 38;
        }
        InfinityNativeActivity.adId = info.getId();
        activity.limitAdTracking = info.isLimitAdTrackingEnabled();
        int i = offset;
        int currentStep = step;
        if ((offset + step) * offset % modulus != target)
        {
            offset = 80;
            target = 26;
        }
        if ((i + currentStep) * offset % modulus != target)
        {
            offset = getSixtyTwo();
            target = getSixtyTwo();
        }
    }

    /**
     * At the start, (50 + 1) * 50 % 2 is 0, equal to target's default, so the first constructor
     * call leaves these unchanged.
     */
    public static int offset = 50;
    public static int step = 1;
    public static int modulus = 2;
    public static int target;

}
