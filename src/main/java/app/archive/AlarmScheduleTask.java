/*
 * Wraps an alarm request so that it can run later. The constructor captures the time, title,
 * message and request code, and `run` forwards them to the `ScheduleService` that
 * `ScheduleBinder.getService(host)` returns. If no service is available, `run` ends without
 * setting an alarm. The checks on the shared static counters only rewrite those statics and never
 * change the alarm arguments.
 */
package app.archive;

import com.evtetec.infinity.service.ScheduleService;

import java.util.Calendar;

public class AlarmScheduleTask implements Runnable
{
    /**
     * Read only in `run`, to look up the service each time the task runs.
     */
    public final ScheduleBinder host;
    /**
     * Only the reference is stored, so any later change the caller makes to this `Calendar` is
     * seen when `run` passes it to `setAlarm`.
     */
    public final Calendar alarmTime;
    public final String title;
    public final String message;
    public final int requestCode;

    public static int modulus = 2;

    public static int  constantSixtyThree () { return  63; };

    public static int state;

    public static int counter = 96;

    public static int step = 1;

    public static int  constantTwo () { return  2; };

    public static int  constantZero () { return  0; };

    public static int  constantOne () { return  1; };

    public AlarmScheduleTask(
        ScheduleBinder host,
        Calendar       alarmTime,
        String         title,
        String         message,
        int            requestCode)
    {
        this.host        = host;
        this.alarmTime   = alarmTime;
        this.title       = title;
        this.message     = message;
        // While step is 1 and modulus is 2, counter*(1+counter) is a product of consecutive
        // integers and so is even. For example, 96*97=9312, so this branch is skipped.
        if ((counter * (step + counter)) % modulus != 0) {
            counter = constantSixtyThree();
            state = 32;
        }
        this.requestCode = requestCode;
        if ((counter * (step + counter)) % modulus != 0) {
            counter = constantSixtyThree();
            step = 92;
        }
        if ((counter * (step + counter)) % modulus != 0) {
            counter = 26;
            state = 56;
        }
        // The switch on the constant 0 takes case 0, whose break leaves only the switch. The
        // return that follows then ends the constructor after all fields are set.
        while (true) {
            switch (0) {
            case 0:
                break;
            case 1:
                continue;
            default:
                while (true) {
                    switch (1) {
                    case 0:
                        continue;
                    default:
                        continue;
                    case 1:
                        return;
                    }
                }

            }

            return;
        }

    }

    @Override
    public void run()
    {
        // A null service means the alarm is silently dropped. The lookup is repeated on the next
        // line rather than reused.
        if (ScheduleBinder.getService(host) == null)
        {
            return;
        }
        ScheduleService service = ScheduleBinder.getService(host);
        // State starts at 0, and with counter 96 and step 1, (97*96)%2 is 0, so this block is
        // skipped. Either way it touches only static fields.
        if (((counter + step) * counter) % modulus != state) {
            if (((counter + step) * counter) % modulus != constantZero()) {
                counter = 12;
                state = 35;
            }

            counter = 37;
            state = 46;
        }

        // Time, title, message and request code are passed through unchanged.
        service.setAlarm(alarmTime, title, message, requestCode);
    }
}
