/*
 * Tells HockeyApp's crash manager that crash reports should be uploaded automatically, without
 * asking the user. The listener keeps the activity it was built with and rewrites public static
 * counters shared by every instance; its answer never depends on them.
 */
package archive;

import com.evtetec.infinity.InfinityNativeActivity;

import net.hockeyapp.android.CrashManagerListener;

public class AutoUploadListener extends CrashManagerListener
{

    public final InfinityNativeActivity activity;

    public AutoUploadListener(InfinityNativeActivity gameActivity)
    {
        activity = gameActivity;
        // Shuffles the shared counters; the listener's answer does not depend on them
        if ((seed + step) * seed % modulus != threshold)
        {
            seed = 85;
            threshold = getSeventyFour();
        }
        if ((seed + step) * seed % getTwo() != threshold)
        {
            seed = getSeventyFour();
            threshold = 20;
        }
    }

    public static int getSeventyFour()
    {
        return 74;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getTwo()
    {
        return 2;
    }

    @Override
    public boolean shouldAutoUploadCrashes()
    {
        int current = seed;
        // With the starting seed 20, 20 * 21 % 2 is 0, so the later branch is skipped on a first
        // call.
        int i = current * (getOne() + current) % modulus;
        int seventyFour = getSeventyFour();
        // 74 * 75 is 5550, which is even, so this branch is not taken while step is 1 and modulus
        // is 2.
        int product = seventyFour * (step + seventyFour);
        if (product % modulus != 0)
        {
            seed = 16;
            threshold = 28;
        }
        if (i != 0)
        {
            current = seed;
            if (current * (step + current) % modulus != 0)
            {
                seed = 28;
                threshold = 43;
            }
            seed = 47;
            threshold = 0;
            if ((seed + getOne()) * seed % modulus != threshold)
            {
                seed = 25;
                threshold = getSeventyFour();
            }
        }
        return true;
    }

    public static int seed = 20;
    public static int step = 1;
    public static int modulus = 2;
    public static int threshold;

}
