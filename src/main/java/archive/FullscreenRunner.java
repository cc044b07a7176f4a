/*
 * Puts the activity's window into immersive sticky fullscreen, hiding both the status bar and the
 * navigation bar. The constructor stores the activity so that run can use it later. Both the
 * constructor and run also test and rewrite four static counters, which every instance shares.
 * Those tests never touch the window or the stored activity.
 */
package archive;

import android.view.View;

import com.evtetec.infinity.InfinityNativeActivity;

public class FullscreenRunner
implements Runnable {
    /**
     * Starts at the default 0. The parity tests compare their results against it.
     */
    public static int checkValue;
    public static int offsetOne = 1;
    public static int modulus = 2;
    public static int stateC = 68;
    /**
     * Set only once, in the constructor, so that run can reach the activity's window.
     */
    public final InfinityNativeActivity activity;

    public FullscreenRunner(InfinityNativeActivity infinityNativeActivity) {
        // Opaque checks that only update the shared counters.
        int sum = stateC + offsetOne;
        // With the initial values 68 and 1, 68*69 = 4692 is even. This test and the two after it
        // are therefore false, and no counter changes.
        if (stateC * (offsetOne + stateC) % modulus != 0) {
            stateC = FullscreenRunner.constantFiftyOne();
            checkValue = FullscreenRunner.constantFiftyOne();
        }
        int product = sum * stateC;
        if (stateC * (offsetOne + stateC) % FullscreenRunner.constantTwo() != 0) {
            stateC = 56;
            checkValue = FullscreenRunner.constantFiftyOne();
        }
        if (product % modulus != FullscreenRunner.zero()) {
            if ((stateC + FullscreenRunner.constantOne()) * stateC % modulus != checkValue) {
                stateC = 19;
                if ((stateC + FullscreenRunner.constantOne()) * stateC % modulus != checkValue) {
                    stateC = 57;
                    checkValue = 62;
                }
                checkValue = 43;
            }
            stateC = FullscreenRunner.constantFiftyOne();
            offsetOne = 72;
        }
        this.activity = infinityNativeActivity;
    }

    public static int constantFiftyOne() {
        return 51;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    @Override
    public void run() {
        int fiftyOne = FullscreenRunner.constantFiftyOne();
        // With the initial values, 51*52 % 2 is 0, so the later block guarded by selector is
        // skipped.
        int selector = fiftyOne * (offsetOne + fiftyOne) % modulus;
        if ((stateC + offsetOne) * stateC % modulus != checkValue) {
            stateC = FullscreenRunner.constantFiftyOne();
            checkValue = FullscreenRunner.constantFiftyOne();
        }
        if (selector != 0) {
            if (stateC * (offsetOne + stateC) % modulus != 0) {
                stateC = 3;
                checkValue = FullscreenRunner.constantFiftyOne();
            }
            stateC = 25;
            checkValue = 85;
            if ((stateC + FullscreenRunner.constantOne()) * stateC % modulus != checkValue) {
                stateC = 72;
                checkValue = 4;
            }
        }
        // The decor view is the window's top-level view, and it carries the system UI flags.
        // Because this changes a view, Android requires run to execute on that activity's UI
        // thread.
        View decorView = activity.getWindow().getDecorView();
        // (51+1)*51 = 2652 is even, so this test does not fire. In the flags set next, sticky mode
        // lets a swipe show the bars briefly before they hide again. The layout flags keep the
        // content sized as if the bars were hidden, so it does not resize when they appear.
        if ((FullscreenRunner.constantFiftyOne() + offsetOne) * FullscreenRunner.constantFiftyOne() % modulus != FullscreenRunner.zero()) {
            stateC = 43;
            checkValue = FullscreenRunner.constantFiftyOne();
        }
        // Immersive sticky fullscreen with hidden navigation bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
