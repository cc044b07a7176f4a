package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.push.PushManager;

/**
 * Stand-in for the push service's entry point (the service is not available here): takeOff keeps
 * the application and creates the push manager.
 */
public class UAirship {
    private static UAirship instance;
    private final Application application;

    private UAirship(Application application) {
        this.application = application;
    }

    /**
     * Options are ignored here, unlike the library, which configures itself from them.
     */
    public static void takeOff(Application application, AirshipConfigOptions options) {
        instance = new UAirship(application);
        PushManager.init(application);
    }

    public static UAirship shared() {
        return instance;
    }

    public Context getApplicationContext() {
        return application;
    }
}
