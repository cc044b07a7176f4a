package com.evtetec.infinity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import com.mopub.mobileads.MoPubInterstitial;
import com.urbanairship.push.PushManager;

import net.hockeyapp.android.CrashManager;

import java.util.Calendar;

import app.archive.AssetVerifier;
import app.archive.InterstitialLoader;
import app.archive.KeepScreenOnTask;
import app.archive.ScheduleBinder;
import app.archive.StringDecoder;
import archive.AdvertisingIdTask;
import archive.AutoUploadListener;
import archive.FullscreenRunner;

/**
 * The game screen. The engine calls its public methods and reads back its public fields.
 */
public class InfinityNativeActivity extends Activity implements MoPubInterstitial.InterstitialAdListener {
    public static final int KEYBOARD_REQUEST = 1;
    public static final int DATE_REQUEST = 2;

    public static String adId = "";
    public boolean limitAdTracking = true;
    public MoPubInterstitial interstitial;
    private ScheduleBinder scheduleBinder;

    /** The last interstitial event: loaded, failed, shown or dismissed. */
    public String lastAdEvent;
    /** What the input screens returned. */
    public String keyboardInput;
    public int dateDay;
    public int dateMonth;
    public int dateYear;
    public String dateText;

    /** The failed asset check's answer: the game does not go on. */
    public static void undo() {
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AssetVerifier.verifyArchive(getPackageCodePath());
        setImmersiveSticky();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        CrashManager.register(this, new AutoUploadListener(this));
        new Thread(new AdvertisingIdTask(this)).start();
        scheduleBinder = new ScheduleBinder(this);
        scheduleBinder.bindScheduleService();
    }

    @Override
    protected void onDestroy() {
        scheduleBinder.unbindScheduleService();
        super.onDestroy();
    }

    public void setImmersiveSticky() {
        runOnUiThread(new FullscreenRunner(this));
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        runOnUiThread(new KeepScreenOnTask(this, keepScreenOn));
    }

    public void loadInterstitial(String adUnitId) {
        runOnUiThread(new InterstitialLoader(this, adUnitId));
    }

    public void showInterstitial() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }

    public void showKeyboardInput(String title, String hint, String buttonText, int maxLength, boolean password) {
        Intent intent = new Intent(this, KeyboardInputActivity.class);
        intent.putExtra(StringDecoder.decode("", '\u00c7', '\u0005'), title);
        intent.putExtra(StringDecoder.decode("", '?', '\u0006'), hint);
        intent.putExtra(StringDecoder.decode("", '\u0094', '\u0005'), buttonText);
        intent.putExtra(StringDecoder.decodeExtended("", '\u0017', '\u00b3', '\0'), maxLength);
        intent.putExtra(StringDecoder.decode("", ':', '\0'), password);
        startActivityForResult(intent, KEYBOARD_REQUEST);
    }

    /** day, month (1 to 12) and year all 0 mean no default date. */
    public void showDatePicker(String title, String buttonTitle, int day, int month, int year) {
        Intent intent = new Intent(this, DatePickerInputActivity.class);
        intent.putExtra(StringDecoder.decode("", '\u00bc', '\u0019', '\0'), new int[]{day, month, year});
        intent.putExtra(StringDecoder.decode("", '\u00a5', '\u0096', '\u0002'), title);
        intent.putExtra(StringDecoder.decodeShort("", '\u00f5', '\u0002'), buttonTitle);
        startActivityForResult(intent, DATE_REQUEST);
    }

    public void playVideo(String url) {
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra(StringDecoder.decode("\u0147\u0144\u013e", 'y', '\u0006'), url);
        startActivity(intent);
    }

    public void scheduleNotification(long timeMillis, String title, String message, int id) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        scheduleBinder.scheduleAt(calendar, title, message, id);
    }

    /** Stores the push setting where InfinityApplication reads it at start, then applies it. */
    public void saveSettings(boolean pushEnabled) {
        getSharedPreferences(StringDecoder.decode("", '\r', '\u0002'), MODE_PRIVATE).edit()
                .putBoolean(StringDecoder.decode("", '\u00cc', '\u0002'), pushEnabled)
                .putBoolean(StringDecoder.decodeWithOffset("", '\u00ca', '\u0091', '\0'), true)
                .commit();
        loadSaveSettings();
    }

    /** Push is on only when a setting was saved and it enables push. */
    public void loadSaveSettings() {
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode("", '\r', '\u0002'), MODE_PRIVATE);
        if (prefs.getBoolean(StringDecoder.decodeWithOffset("", '\u00ca', '\u0091', '\0'), false)
                && prefs.getBoolean(StringDecoder.decode("", '\u00cc', '\u0002'), false)) {
            PushManager.enablePush();
        } else {
            PushManager.disablePush();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (InfinityIABWrap.mHelper != null && InfinityIABWrap.mHelper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == KEYBOARD_REQUEST) {
            keyboardInput = data.getStringExtra(StringDecoder.decode("", '/', '\u0001'));
        } else if (requestCode == DATE_REQUEST) {
            int[] date = data.getIntArrayExtra(StringDecoder.decodeShort("", '$', '\u0002'));
            dateDay = date[0];
            dateMonth = date[1];
            dateYear = date[2];
            dateText = data.getStringExtra(StringDecoder.decode("", '\u009d', 'p', '\0'));
        }
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial ad) {
        lastAdEvent = "loaded";
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial ad) {
        lastAdEvent = "failed";
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial ad) {
        lastAdEvent = "shown";
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial ad) {
        lastAdEvent = "dismissed";
    }

    /** Puts the game screen back into immersive mode whenever the system bars change. */
    public static class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
        /**
         * With addend 1 and divisor 2, each test multiplies two consecutive ints, which is always
         * even, even after overflow, so the tests against 0 never pass.
         */
        public static int factor = 51;
        public static int addend = 1;
        public static int divisor = 2;
        public static int residue;

        public final InfinityNativeActivity activity;

        public SystemUiVisibilityListener(InfinityNativeActivity activity) {
            this.activity = activity;
            // Opaque arithmetic on the static counters; it does not affect the listener's work.
            if ((factor + addend) * factor % divisor == residue) {
                // The residue starts at 0, so this returns on first construction. Once a later
                // branch sets it to a nonzero value, the code runs on.
                return;
            }
            int previousFactor = factor;
            if ((factor + addend) * factor % divisor != residue) {
                factor = resetValue();
                residue = resetValue();
            }
            if (previousFactor * (addend + previousFactor) % divisor != 0) {
                factor = resetValue();
                residue = 42;
            }
            if ((factor + addend) * factor % divisor != residue) {
                factor = 73;
                residue = 47;
            }
            int currentFactor = factor;
            if (currentFactor * (addendValue() + currentFactor) % divisor != 0) {
                factor = resetValue();
                residue = resetValue();
            }
            factor = resetValue();
            residue = 26;
        }

        public static int resetValue() {
            return 3;
        }

        public static int divisorValue() {
            return 2;
        }

        public static int addendValue() {
            return 1;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            int currentFactor = factor;
            if (currentFactor * (addendValue() + currentFactor) % divisorValue() != 0) {
                int nextFactor = factor;
                if (nextFactor * (addendValue() + nextFactor) % divisor != 0) {
                    factor = 79;
                    residue = resetValue();
                }
                factor = resetValue();
                residue = 62;
            }
            currentFactor = factor;
            if (currentFactor * (addend + currentFactor) % divisor != 0) {
                int value = resetValue();
                factor = value;
                residue = resetValue();
            }
            // This is the listener's only effect. It runs on every visibility change, whatever the
            // counter tests give.
            activity.setImmersiveSticky();
            currentFactor = factor;
            if (currentFactor * (addend + currentFactor) % divisor != 0) {
                factor = 20;
                residue = 53;
            }
        }
    }
}
