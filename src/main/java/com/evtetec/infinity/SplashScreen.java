package com.evtetec.infinity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.evtetec.disneyinfinity2_goo.R;

import app.archive.SplashLauncher;
import app.archive.StringDecoder;

public class SplashScreen extends Activity {

    private static int SPLASH_TIME_OUT = 3000;
    public static int TIMER_INTERVAL = 100;
    public int timeRemaining;
    public int splashScreenIndex;
    public Handler myHandler;
    public Runnable myRunnable;
    private boolean isTimerActive;
    private boolean isResumed;
    private boolean hasFocus;

    public static int[] splashScreenLayouts = new int[]{R.layout.activity_splash, R.layout.activity_splash_garden, R.layout.activity_splash_disney};

    // Starts the countdown only once the activity is both resumed and focused.
    private void tryResumeTimer() {
        if (!isResumed) {
            return;
        }
        if (!hasFocus) {
            return;
        }
        if (isTimerActive) {
            return;
        }
        myHandler.postDelayed(myRunnable, TIMER_INTERVAL);
        isTimerActive = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        splashScreenIndex = intent.getIntExtra(StringDecoder.decode("HOEDY", '\u0001', '\u0004'), 0);
        setContentView(splashScreenLayouts[splashScreenIndex]);
        isTimerActive = false;
        isResumed = false;
        hasFocus = false;
        myHandler = new Handler();
        myRunnable = new SplashLauncher(this);
        timeRemaining = SPLASH_TIME_OUT;
    }

    @Override
    public void onPause() {
        super.onPause();
        myHandler.removeCallbacks(myRunnable);
        isTimerActive = false;
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        tryResumeTimer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;

        if (hasFocus) {
            tryResumeTimer();
        }
    }
}
