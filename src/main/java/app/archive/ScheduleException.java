/*
 * Checked exception that only wraps a cause and adds no message or fields.
 */
package app.archive;

/**
 * Thrown by Base64Util when its input is not valid Base64.
 */
public class ScheduleException extends Exception {
    public ScheduleException(Throwable cause) {
        super(cause);
    }
}
