package com.evtetec.infinity.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.evtetec.disneyinfinity2_goo.R;
import com.evtetec.infinity.InfinityNativeActivity;

import app.archive.NotifyBinder;
import app.archive.StringDecoder;

public class NotifyService extends Service {
    // Shared counters that the checks in each method read and overwrite.
    static {
        modulus = 2;
        increment = 1;
        counter = 16;
    }

    public static final String GROUP_KEY_INFINITY = "";
    public static final String INTENT_NOTIFY = "";
    private static final int NOTIFICATION = 42537;
    public static int checkValue;
    public static int counter;
    public static int increment;
    public static int modulus;
    public NotificationCompat.Builder mBuilder;
    private final IBinder mBinder;
    private NotificationManager mNM;
    private String message;
    private int requestCode;
    private String title;

    public NotifyService() {
        int initialCounter = counter;
        if (((counter + increment) * counter) % modulus != getZero()) {
            counter = getConstantValue();
            checkValue = getConstantValue();
        }
        if (((initialCounter + increment) * counter) % modulus != checkValue) {
            counter = getConstantValue();
            checkValue = 37;
            if ((counter * (increment + counter)) % modulus != 0) {
                counter = getConstantValue();
                checkValue = 32;
            }
        }
        if (((counter + increment) * counter) % modulus != getZero()) {
            counter = 32;
            increment = getConstantValue();
            if ((counter * (increment + counter)) % modulus != 0) {
                counter = getConstantValue();
                checkValue = getConstantValue();
            }
        }
        this.mBinder = new NotifyBinder(this);
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getConstantValue() {
        return 78;
    }

    private void showNotification() {
        this.mBuilder = new NotificationCompat.Builder(this).setContentTitle(this.title).setContentText(this.message).setSmallIcon(R.drawable.ic_stat_notify)
                .setGroup(StringDecoder.decodePair("", '\u008f', '\u0002'));
        PendingIntent contentIntent = PendingIntent.getActivity(this, NOTIFICATION, new Intent(this, InfinityNativeActivity.class), 0);
        if ((counter * (getOne() + counter)) % modulus != 0) {
            counter = getConstantValue();
            checkValue = getConstantValue();
        }
        this.mBuilder.setContentIntent(contentIntent);
        int sum = counter + increment;
        int current = counter;
        if (((counter + increment) * counter) % modulus != getZero()) {
            counter = getConstantValue();
            checkValue = getConstantValue();
        }
        if ((sum * current) % modulus != getZero()) {
            counter = getConstantValue();
            checkValue = 90;
            if ((getConstantValue() * (increment + getConstantValue())) % modulus != 0) {
                counter = getConstantValue();
                checkValue = getConstantValue();
                if (((getConstantValue() + increment) * getConstantValue()) % modulus != checkValue) {
                    counter = 33;
                    checkValue = getConstantValue();
                }
            }
        }
        this.mBuilder.setAutoCancel(true);
        this.mNM.notify(NOTIFICATION, this.mBuilder.build());
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (((getConstantValue() + increment) * getConstantValue()) % modulus != checkValue) {
            counter = getConstantValue();
            checkValue = 52;
        }
        if ((getConstantValue() * (increment + getConstantValue())) % modulus != 0) {
            counter = getConstantValue();
            checkValue = getConstantValue();
        }
        IBinder binder = this.mBinder;
        int product = counter * (increment + counter);
        int divisor = modulus;
        if ((getConstantValue() * (increment + getConstantValue())) % modulus != 0) {
            counter = 75;
            checkValue = getConstantValue();
        }
        if (product % divisor != 0) {
            counter = 66;
            checkValue = 53;
        }
        return binder;
    }

    @Override
    public void onCreate() {
        int initialCounter = counter;
        int one = getOne();
        if (((counter + increment) * counter) % modulus != checkValue) {
            counter = getConstantValue();
            checkValue = 11;
        }
        if (((initialCounter + one) * counter) % modulus != checkValue) {
            counter = 43;
            checkValue = getConstantValue();
            if ((counter * (increment + counter)) % modulus != 0) {
                counter = getConstantValue();
                checkValue = getConstantValue();
                int product = counter * (increment + counter);
                int divisor = modulus;
                if (product % divisor != 0) {
                    counter = getConstantValue();
                    checkValue = 98;
                }
            }
        }
        this.mNM = getSystemService(NotificationManager.class);
        this.title = "";
        if ((counter * (increment + counter)) % modulus != 0) {
            counter = getConstantValue();
            checkValue = 66;
        }
        this.message = "";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!intent.getBooleanExtra(StringDecoder.decodeTriple("", '\u00c5', '3', '\0'), false)) {
            return START_NOT_STICKY;
        }
        int current = counter;
        int one = getOne();
        if ((current * (one + current)) % getDivisor() != 0) {
            counter = getConstantValue();
            if (((counter + increment) * counter) % modulus != checkValue) {
                counter = 52;
                checkValue = 80;
            }
            checkValue = getConstantValue();
        }
        this.title = intent.getStringExtra(StringDecoder.decodePair("", '7', '\u0006'));
        this.message = intent.getStringExtra(StringDecoder.decodeTriple("", '>', '\u00b3', '\0'));
        if (((counter + increment) * counter) % modulus != checkValue) {
            counter = 6;
            checkValue = getConstantValue();
            if (((counter + increment) * counter) % modulus != getZero()) {
                counter = 67;
                checkValue = 58;
            }
        }
        this.requestCode = intent.getIntExtra(StringDecoder.decodeTriple("", 'D', '\u00a8', '\u0003'), 0);
        showNotification();
        return START_NOT_STICKY;
    }
}
