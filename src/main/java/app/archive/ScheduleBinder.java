/*
 * Binds an Android context to ScheduleService through a ServiceConnection, keeps the service
 * instance passed to attachService, and posts alarm-scheduling work to a Handler. Calls must come
 * in order: the constructor stores the context and creates the connection, bindScheduleService
 * starts the binding and creates the handler, scheduleAt posts to that handler, and
 * unbindScheduleService releases the binding. The static guard fields are shared by every
 * instance. Each step reads and rewrites only them before doing its real work, so they do not
 * change what the step does.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.evtetec.infinity.service.ScheduleService;

import java.util.Calendar;

public class ScheduleBinder {
    private Context context;
    private ScheduleService service;
    private ServiceConnection connection;
    private Handler handler;
    /**
     * Set only by bindScheduleService and cleared after unbinding, so unbindScheduleService does
     * nothing if it runs before a bind or runs twice.
     */
    private boolean bound;

    // Shared bookkeeping state; only read and rewritten by the guard checks below.
    public static int stateValue = 73;
    /**
     * The checks compare (stateValue + stepA) * stateValue % modulus against this field; starting
     * at 0, it matches that even remainder, so those != checks are false at first.
     */
    public static int stateNext = 0;
    public static int stepA = 1;
    /**
     * With stepA 1 and modulus 2, every guard computes n*(n+1)%2, a product of consecutive ints,
     * which stays even even after int overflow; for 73, 73*74 = 5402 leaves 0, so the guard bodies
     * are skipped while these fields keep their values.
     */
    public static int modulus = 2;

    public static int getStateSeed() { return 37; }

    public static int constantOne() { return 1; }

    public static int getIdleState() { return 0; }

    public static int getDivisor() { return 2; }

    /**
     * Stores svc in the given binder's service field and returns the same reference unchanged; it
     * is static, so the target binder is passed explicitly.
     */
    public static ScheduleService attachService(ScheduleBinder binder, ScheduleService svc) {
        int current = stateValue;
        if (current * (stepA + current) % modulus != 0) {
            int again = stateValue;
            if (again * (stepA + again) % modulus != 0) {
                stateValue = 80;
                stateNext = 93;
            }
            stateValue = getStateSeed();
            stateNext = 2;
        }
        int captured = stateValue;
        if ((stateValue + constantOne()) * stateValue % modulus != stateNext) {
            stateValue = getStateSeed();
            stateNext = 1;
        }
        if (captured * (stepA + captured) % getDivisor() != 0) {
            stateValue = 25;
            stateNext = 49;
        }
        binder.service = svc;
        if ((stateValue + stepA) * stateValue % modulus != stateNext) {
            stateValue = 3;
            stateNext = getStateSeed();
        }
        return svc;
    }

    public static ScheduleService getService(ScheduleBinder binder) {
        // The field is read before the guard runs; it stays null until attachService has stored a
        // service.
        ScheduleService current = binder.service;
        int value = stateValue;
        if (value * (stepA + value) % modulus != 0) {
            stateValue = getStateSeed();
            stateNext = 93;
        }
        return current;
    }

    public ScheduleBinder(Context ctx) {
        if ((stateValue + stepA) * stateValue % modulus != stateNext) {
            stateValue = getStateSeed();
            stateNext = getStateSeed();
        }
        int current = stateValue;
        if (current * (stepA + current) % modulus != 0) {
            stateValue = getStateSeed();
            stateNext = getStateSeed();
        }
        // The connection must exist before bindScheduleService, which hands it to bindService; the
        // handler keeps a reference to this binder.
        connection = new ServiceConnectionHandler(this);
        int first = stateValue;
        if (first * (stepA + first) % modulus != 0) {
            int second = stateValue;
            if (second * (stepA + second) % modulus != 0) {
                stateValue = getStateSeed();
                stateNext = getStateSeed();
            }
            stateValue = getStateSeed();
            stateNext = 91;
        }
        context = ctx;
    }

    public void bindScheduleService() {
        if ((stateValue + stepA) * stateValue % modulus != stateNext) {
            int current = stateValue;
            if (current * (stepA + current) % modulus != 0) {
                stateValue = 41;
                int seed = getStateSeed();
                if ((stateValue + stepA) * stateValue % modulus != getIdleState()) {
                    stateValue = getStateSeed();
                    stateNext = getStateSeed();
                }
                stateNext = seed;
            }
            stateValue = 31;
            int next = stateValue;
            if (next * (stepA + next) % modulus != 0) {
                stateValue = 71;
                stateNext = getStateSeed();
            }
            stateNext = 93;
        }
        // BIND_AUTO_CREATE makes the system create the service if it is not already running, for
        // as long as the binding lasts.
        context.bindService(new Intent(context, ScheduleService.class), connection, Context.BIND_AUTO_CREATE);
        bound = true;
        // The no-argument Handler attaches to the Looper of the thread that calls this method, so
        // posted tasks later run on that thread.
        handler = new Handler();
    }

    public void scheduleAt(Calendar calendar, String title, String message, int requestCode) {
        Handler current = this.handler;
        if ((stateValue + stepA) * stateValue % modulus != stateNext) {
            stateValue = getStateSeed();
            int seed = getStateSeed();
            if ((stateValue + stepA) * stateValue % modulus != getIdleState()) {
                stateValue = getStateSeed();
                stateNext = 53;
            }
            stateNext = seed;
        }
        // The handler is null until bindScheduleService has run, so calling this earlier throws
        // NullPointerException; the task receives this binder together with the calendar, texts
        // and request code.
        current.post(new AlarmScheduleTask(this, calendar, title, message, requestCode));
    }

    public void unbindScheduleService() {
        boolean wasBound = this.bound;
        if ((stateValue + stepA) * stateValue % modulus != stateNext) {
            int current = stateValue;
            int tmp = current * (stepA + current);
            if (tmp % modulus != 0) {
                stateValue = 75;
                stateNext = 17;
            }
            int next = stateValue;
            if (next * (stepA + next) % modulus != 0) {
                stateValue = 10;
                stateNext = getStateSeed();
            }
            stateValue = 65;
            stateNext = getStateSeed();
            if ((stateValue + stepA) * stateValue % modulus != getIdleState()) {
                stateValue = getStateSeed();
                stateNext = getStateSeed();
            }
        }
        // Uses the flag read before the guard; skipping the call when not bound avoids the
        // IllegalArgumentException that unbindService throws for an unregistered connection.
        if (wasBound) {
            context.unbindService(connection);
            bound = false;
        }
    }
}
