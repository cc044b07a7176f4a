/*
 * Connects an Android service binding to a ScheduleBinder owner. When the system reports the
 * connection, the IBinder is cast to ScheduleBinder2, and its schedule service is passed with the
 * owner to ScheduleBinder.attachService. When the connection is lost, attachService receives the
 * owner with null in place of a service. Each callback also reads and may reassign the static
 * state and expected fields shared by all instances.
 */
package app.archive;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

// The state checks are opaque predicates: with step 1, (state + step) * state is always even.
public class ServiceConnectionHandler implements ServiceConnection {
    /**
     * This is set once in the constructor and read by both callbacks, so a handler always reports
     * to the same owner.
     */
    public final ScheduleBinder owner;
    public static int step = 1;
    public static int modulus = 2;
    public static int state = 62;
    public static int expected;

    public ServiceConnectionHandler(ScheduleBinder owner) {
        this.owner = owner;

        if ((state + step) * state % modulus != expected) {
            state = getSeed();
            int current = state;
            if ((state + step) * state % modulus != expected) {
                state = 63;
                expected = getSeed();
            }
            if (current * (step + current) % modulus != 0) {
                state = getSeed();
                expected = 75;
                if ((state + step) * state % getModulus() != expected) {
                    int value = state;
                    if (value * (step + value) % modulus != 0) {
                        state = 37;
                        expected = getSeed();
                    }
                    state = 16;
                    expected = getSeed();
                }
            }
            expected = 79;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ScheduleBinder owner = this.owner;

        if ((state + step) * state % modulus != expected) {
            state = 91;
            expected = 96;
        }
        if ((state + step) * state % modulus != expected) {
            state = getSeed();
            expected = 80;
        }

        // The cast assumes the bound service's binder is a ScheduleBinder2; any other IBinder type
        // makes this line throw ClassCastException, and no service is attached.
        ScheduleBinder.attachService(owner, ((ScheduleBinder2) service).getScheduleService());

        if ((state + step) * state % modulus != expected) {
            state = getSeed();
            expected = getSeed();
            int current = state;
            if (current * (step + current) % getModulus() != 0) {
                state = 20;
                expected = getSeed();
            }
        }
        int current = state;
        if (current * (step + current) % modulus != 0) {
            state = getSeed();
            expected = 17;
        }
    }

    public static int getModulus() {
        return 2;
    }

    public static int getSeed() {
        return 57;
    }

    public static int getStep() {
        return 1;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        int current = state;
        int product = current * (step + current);
        if (product % modulus != 0) {
            state = 36;
            expected = getSeed();
        }

        ScheduleBinder owner = this.owner;
        int saved = state;
        int savedStep = step;
        // These values are captured before the block below may reassign state, so the later test
        // on savedProduct uses the value state had on entry.
        int savedProduct = saved * (savedStep + saved);

        if ((state + step) * state % modulus != expected) {
            int value = state;
            if (value * (getStep() + value) % modulus != 0) {
                state = 46;
                expected = getSeed();
            }
            state = 43;
            expected = 62;
            int next = state;
            if (next * (step + next) % modulus != 0) {
                state = 19;
                expected = 25;
            }
        }

        if (savedProduct % modulus != 0) {
            state = getSeed();
            expected = getSeed();
        }

        // Android calls this when the connection drops while the binding stays in place, so
        // onServiceConnected can run again later and attach a fresh service after this null.
        ScheduleBinder.attachService(owner, null);
    }
}
