/*
 * Reacts to the end of media playback by closing the activity it was given at construction, after
 * checking and possibly adjusting static counters that all instances share.
 */
package app.archive;

import android.media.MediaPlayer;

import com.evtetec.infinity.VideoPlayerActivity;

// Closes the video activity once playback completes; the static counters only carry opaque-predicate state.
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The field is final, so each listener always closes the same activity it was created with.
     */
    public final VideoPlayerActivity activity;
    public static int seed = 21, step = 1, divisor = 2, stateValue;

    public VideoCompletionListener(VideoPlayerActivity activity) {
        this.activity = activity;
        int r = (seed + step) * seed % divisor;
        if (r != getZero()) {
            seed = 67;
            step = 9;
        }
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getOffset() {
        return 25;
    }

    public static int getUnit() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if ((seed + step) * seed % getDivisor() != stateValue) {
            seed = getOffset();
            stateValue = 35;
        }
        // getOffset returns 25, so with step 1 r is 25*26=650, which is even, and the remainder
        // check below leaves seed and stateValue unchanged.
        int r = getOffset() * (step + getOffset());
        int currentDivisor = divisor;
        if ((getOffset() + getUnit()) * getOffset() % divisor != stateValue) {
            seed = getOffset();
            stateValue = 78;
        }
        if (r % currentDivisor != 0) {
            seed = 7;
            stateValue = 32;
            if (seed * (step + seed) % divisor != 0) {
                seed = getOffset();
                stateValue = 57;
            }
        }
        // finish is called after the counter checks on every path, so each completion event ends
        // the activity; MediaPlayer calls this method when playback reaches its end.
        activity.finish();
    }
}
