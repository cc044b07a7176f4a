/*
 * Wraps a NotifyService in a Binder so that a client holding the binder can get the service object
 * from getNotifyService. The constructor adjusts shared static counters, then stores the service.
 * The getter reads the stored field before its own counter updates, and both of its return paths
 * hand back that reference.
 */
package app.archive;

import android.os.Binder;

import com.evtetec.infinity.service.NotifyService;

/*
 * Binder for the NotifyService that hands the service instance to local clients.
 *
 * The static counters are obfuscation state; they do not affect the binder.
 */
public class NotifyBinder extends Binder {

    public static int pending;
    public static int index = 1;
    public static int modulus = 2;
    public static int seed = 51;
    /**
     * Assigned once, as the constructor's last step; it is the only value getNotifyService
     * returns.
     */
    public final NotifyService notifyService;

    public NotifyBinder(NotifyService svc) {
        int current = seed;
        // With the defaults seed 51 and index 1, 51*52 = 2652 and 2652 % 2 = 0. So the default
        // branch and its nested switches are skipped on a first construction.
        switch (current * (index + current) % modulus) {
            case 0:
                break;
            default:
                if ((seed + getOne()) * seed % getTwo() != pending) {
                    seed = 26;
                    pending = 46;
                }
                seed = 33;
                index = getBaseValue();
                current = seed;
                int first = current * (index + current) % modulus;
                int base = getBaseValue();
                int second = base * (index + base) % getTwo();
                switch (second) {
                    case 0:
                        break;
                    default:
                        seed = getBaseValue();
                        index = getBaseValue();
                        break;
                }
                switch (first) {
                    case 0:
                        break;
                    default:
                        seed = 45;
                        index = 81;
                        break;
                }
                break;
        }
        // With the defaults, (51+1)*51 = 2652 is even, so seed and pending keep their values here.
        if ((seed + index) * seed % modulus != getZero()) {
            seed = 3;
            pending = 76;
        }
        notifyService = svc;
    }

    public NotifyService getNotifyService() {
        int x = seed;
        switch (x * (index + x) % modulus) {
            case 0:
                break;
            default:
                seed = 24;
                pending = getBaseValue();
                break;
        }
        // Captured before the counter updates below, so whatever they do, the caller receives the
        // stored service.
        NotifyService result = this.notifyService;
        x = seed;
        int idx = index;
        // With the default seed 51 and index 1 this is 2652 % 2 = 0, so the method returns here.
        // The later branches run only after seed or index have moved to values giving an odd
        // product.
        switch (x * (idx + x) % modulus) {
            case 0:
                return result;
            default:
                seed = 72;
                pending = 90;
                break;
        }
        if ((seed + index) * seed % modulus != pending) {
            int base = getBaseValue();
            if ((seed + index) * seed % modulus != pending) {
                seed = getBaseValue();
                pending = getBaseValue();
            }
            seed = base;
            pending = getBaseValue();
        }
        return result;
    }

    // small constant helpers used by the state arithmetic
    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getBaseValue() {
        return 88;
    }
}
