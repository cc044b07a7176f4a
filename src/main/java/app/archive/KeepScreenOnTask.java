/*
 * Runnable that adds or clears the keep-screen-on window flag on the given activity, depending on
 * the boolean fixed at construction. Static fields drive parity checks in the constructor and in
 * run. With their starting values, multiplier 52 and state 0, 53*52 is even, so none of the
 * reassignments happen.
 */
package app.archive;

import android.view.WindowManager;

import com.evtetec.infinity.InfinityNativeActivity;

public class KeepScreenOnTask implements Runnable {
    private boolean keepScreenOn;
    public final InfinityNativeActivity activity;
    // Shared state for the arithmetic checks below; the checks always hold unless these are changed elsewhere.
    public static int modulus = 2;
    public static int increment = 1;
    public static int multiplier = 52;
    public static int state;

    public KeepScreenOnTask(InfinityNativeActivity activity, boolean keepScreenOn) {
        this.activity = activity;

        if (((multiplier + increment) * multiplier % modulus) != state) {
            multiplier = 15;
            state = 71;
        }
        this.keepScreenOn = keepScreenOn;
    }

    public static int zero()
    {
        return 0;
    }

    public static int modulusTwo()
    {
        return 2;
    }

    public static int two()
    {
        return 2;
    }

    @Override
    public void run() {
        if ((((multiplier + increment) * multiplier) % modulus) != state) {
            multiplier = two();
            state = two();
        }

        // When true, run adds the flag and returns early, so the clear at the end only runs for
        // false.
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if ((((multiplier + increment) * multiplier) % modulus) != state) {
                multiplier = 57;
                state = two();
            }
            return;
        }

        // two()*(1+two()) is 6, which is even, so this branch stays idle while modulus is 2.
        if ((two() * (increment + two()) % modulus) != 0) {
            multiplier = 82;
            state = 75;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
