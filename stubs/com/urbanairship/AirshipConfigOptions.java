package com.urbanairship;

import android.content.Context;

/**
 * Stand-in for the push service's configuration (the service is not available here): it holds
 * the keys that the application fills in.
 */
public class AirshipConfigOptions {
    public String gcmSender;
    public String developmentAppKey;
    public String developmentAppSecret;
    public String productionAppKey;
    public String productionAppSecret;
    public boolean analyticsEnabled = true;
    public boolean inProduction;

    /**
     * Ignores the context, unlike the library, which reads airshipconfig.properties.
     */
    public static AirshipConfigOptions loadDefaultOptions(Context context) {
        return new AirshipConfigOptions();
    }
}
