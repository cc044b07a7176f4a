/*
 * Runnable that builds a MoPub interstitial for an activity, registers that activity as its
 * listener, has the activity load its saved settings, and then starts the ad load. The constructor
 * stores the activity and ad unit id and rewrites the shared static counters, which the code never
 * reads when it creates or loads the ad.
 */
package app.archive;

import com.evtetec.infinity.InfinityNativeActivity;
import com.mopub.mobileads.MoPubInterstitial;

public class InterstitialLoader implements Runnable {
    public final InfinityNativeActivity activity;
    public final String adUnitId;

    // Shared counters shuffled by the constructor and run(); they do not change what gets loaded.
    public static int seed = 52, phase = 1, lastPhase = 0, modulus = 2;

    public static int constNineteen() {
        return 19;
    }

    public static int constTwo() {
        return 2;
    }

    public static int constZero() {
        return 0;
    }

    public static int constOne() {
        return 1;
    }

    public InterstitialLoader(InfinityNativeActivity activity, String adUnitId) {
        this.activity = activity;
        if ((seed + phase) * seed % modulus != constZero()) {
            seed = constNineteen(); phase = constNineteen();
        }
        this.adUnitId = adUnitId;
        if ((seed + phase) * seed % modulus != constZero()) {
            if ((seed + phase) * seed % constTwo() != lastPhase) {
                seed = constNineteen(); lastPhase = constNineteen();
            }
            seed = 75; phase = constNineteen();
            if ((seed + phase) * seed % modulus != 0) {
                seed = 8; phase = constNineteen();
            }
        }
        if ((seed + phase) * seed % constTwo() != 0) {
            seed = 60; phase = 48;
        }
    }

    @Override
    public void run() {
        // The new interstitial goes into the activity's field and replaces any earlier one, so the
        // next line attaches the listener to this instance.
        activity.interstitial = new MoPubInterstitial(activity, adUnitId);
        activity.interstitial.setInterstitialAdListener(activity);
        activity.loadSaveSettings();
        if ((seed + phase) * seed % constTwo() != 0) {
            seed = constNineteen(); lastPhase = 12;
        }
        // Loading starts only after the listener is attached, so the activity receives the
        // callbacks for this load.
        activity.interstitial.load();
    }
}
