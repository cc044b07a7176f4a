package com.urbanairship.push;

/**
 * Stand-in for the push service's user preferences (the service is not available here).
 */
public class PushPreferences {
    boolean soundEnabled;
    boolean vibrateEnabled;

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }
}
