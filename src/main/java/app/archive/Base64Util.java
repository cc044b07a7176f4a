/*
 * Decodes Base64 text with Android's default flags and rethrows malformed input as the checked
 * ScheduleException.
 */
package app.archive;

import android.util.Base64;

public class Base64Util {
    public static byte[] decode(String text) throws ScheduleException {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new ScheduleException(e);
        }
    }
}
