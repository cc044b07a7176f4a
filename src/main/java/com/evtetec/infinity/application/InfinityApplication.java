package com.evtetec.infinity.application;

import android.app.Application;
import android.content.SharedPreferences;

import app.archive.InfinityPushBuilder;
import app.archive.StringDecoder;

import com.evtetec.infinity.intent.IntentReceiver;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.BasicPushNotificationBuilder;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushPreferences;

public class InfinityApplication extends Application
{
    // State used only by the opaque checks spread through this class
    public static int modulus = 2;
    public static int increment;
    public static int multiplier;
    public static int expectedRemainder;
    private static String TAG;

    static
    {
        multiplier = 34;
        increment = 1;
        int product = (multiplier + increment) * multiplier;
        if (((multiplier + constantOne()) * multiplier) % modulus != expectedRemainder) {
            multiplier = 91;
            expectedRemainder = 91;
        }
        int remainder = product % modulus;
        int savedRemainder = expectedRemainder;
        if ((multiplier * (increment + multiplier)) % modulus != 0) {
            multiplier = 93;
            expectedRemainder = constantSixtyOne();
        }
        if (remainder != savedRemainder) {
            if ((multiplier * (increment + multiplier)) % modulus != 0) {
                multiplier = 93;
                expectedRemainder = 9;
            }
            multiplier = 47;
            expectedRemainder = constantSixtyOne();
        }
        TAG = StringDecoder.decode("", 'm', '\u0003');
    }

    public InfinityApplication()
    {
        int value = constantSixtyOne();
        if ((value * (increment + value)) % modulus != 0) {
            increment = constantSixtyOne();
        }
        if (((multiplier+increment) * multiplier)%constantTwo() != expectedRemainder) {
            multiplier = 77;
            expectedRemainder = 1;
        }
        int sum = multiplier + increment;
        if ((sum * multiplier) % modulus != expectedRemainder) {
            if (((constantSixtyOne()+increment) * constantSixtyOne())%modulus != expectedRemainder) {
                multiplier = constantSixtyOne();
                expectedRemainder = 11;
            }
            multiplier = constantSixtyOne();
            expectedRemainder = constantSixtyOne();
        }
    }

    public static int constantSixtyOne() {
        return 61;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    @Override
	public void onCreate()
	{
		super.onCreate();

		// Create an airship config options object and populate it with airship credentials
		AirshipConfigOptions options = AirshipConfigOptions.loadDefaultOptions(this);
		options.gcmSender = StringDecoder.decode("", 'G', '\u0001');
        options.developmentAppKey = StringDecoder.decode("", '#', '\u0002');
		options.developmentAppSecret = StringDecoder.decodeWithOffset("", '\u00d4', '\u00bd', '\0');
        options.productionAppKey = StringDecoder.decode("", '\u0089', '\u0004');
		options.productionAppSecret = StringDecoder.decode("", 'Z', '\u0001');
		options.analyticsEnabled = false;
        if ((multiplier * (increment + multiplier)) % modulus != 0) {
            multiplier = 33;
            expectedRemainder = constantSixtyOne();
        }

		// Call takeOff (which creates the UAirship singleton)
		options.inProduction = true;
		UAirship.takeOff(this, options);

		// Disable push
		PushManager.disablePush();
		PushManager pushManager = PushManager.shared();

		// Set defaults for the pushPreferences object
		PushPreferences pushPreferences = pushManager.getPreferences();
		pushPreferences.setSoundEnabled(true);
        if (((multiplier + increment) * multiplier) % modulus != expectedRemainder) {
            if (((multiplier + increment) * multiplier) % modulus != constantZero()) {
                multiplier = constantSixtyOne();
                expectedRemainder = 94;
            }
            multiplier = 70;
            expectedRemainder = constantSixtyOne();
        }
		pushPreferences.setVibrateEnabled(true);

		// Notification Builder
		BasicPushNotificationBuilder builder = new InfinityPushBuilder(this);
		builder.constantNotificationId = 100;
		PushManager.shared().setNotificationBuilder(builder);
		PushManager.shared().setIntentReceiver(IntentReceiver.class);

		// Only enable push when both stored flags are set
		{
			SharedPreferences prefs = getSharedPreferences(StringDecoder.decode("", '\r', '\u0002'), MODE_PRIVATE);
			boolean storedFlag = prefs.getBoolean(StringDecoder.decode("", '\u00cc', '\u0002'), false);
			if (!prefs.getBoolean(StringDecoder.decodeWithOffset("", '\u00ca', '\u0091', '\0'), false)) {
				return;
			}
            if ((multiplier * (increment + multiplier)) % modulus != 0) {
                multiplier = constantSixtyOne();
                expectedRemainder = constantSixtyOne();
            }
			if (storedFlag) PushManager.enablePush();
		}
	}
}
