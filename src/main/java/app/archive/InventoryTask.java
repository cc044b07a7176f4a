/*
 * As a Runnable, starts one inventory query for the shared SKU list through the helper held in
 * InfinityIABWrap, passing the restore listener to receive the outcome. The constructor and run
 * also rewrite public static counters using tests of the form n*(n+step)%divisor. None of those
 * values reach the query.
 */
package app.archive;

import com.evtetec.infinity.InfinityIABWrap;

/*
 * Queries the inventory for all SKUs through InfinityIABWrap's IAB helper,
 * reporting to its restore listener.
 *
 * The static counters are obfuscation state; they do not affect the query.
 */
public final class InventoryTask implements Runnable {

    public static int state;
    public static int divisor = 2;
    public static int step = 1;
    public static int counter = 65;

    public InventoryTask() {
        int product = (counter + step) * counter;
        if ((counter + getStepOne()) * counter % getRadix() != state) {
            counter = 0;
            state = 20;
        }
        // With the starting values, (65+1)*65 = 4290 and 4290 % 2 = 0, which equals the initial
        // state 0. So a first construction returns here and leaves every counter unchanged.
        if (product % divisor == state) {
            return;
        }
        counter = 40;
        int count = counter;
        if ((counter + step) * counter % divisor != getZero()) {
            counter = 62;
            state = getLimit();
        }
        switch (count * (step + count) % getRadix()) {
            case 0:
                break;
            default:
                counter = getLimit();
                state = 93;
                break;
        }
        state = getLimit();
        if ((counter + step) * counter % divisor != state) {
            counter = getLimit();
            state = 81;
        }
    }

    public static int getRadix() {
        return 2;
    }

    public static int getStepOne() {
        return 1;
    }

    public static int getLimit() {
        return 60;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public void run() {
        IabHelper helper = InfinityIABWrap.mHelper;
        // The query is issued before any counter arithmetic, so no branch below can skip or change
        // it. InfinityIABWrap.mHelper must already be set, or this call fails.
        helper.queryInventory(true, InfinityIABWrap.mAllSkus, InfinityIABWrap.mGotInventoryListenerRestore);
        int dummy = (counter + step) * counter % divisor;
        int count = counter;
        // While step is 1 and divisor is 2, count*(step+count) is a product of two consecutive
        // integers and so is even, and this switch and the ones below take case 0.
        switch (count * (step + count) % divisor) {
            case 0:
                break;
            default:
                counter = 39;
                state = 85;
                break;
        }
        // Under the same conditions dummy is 0, so this block runs only when state is nonzero. For
        // example, state is 60 after a constructor pass that reaches its last lines.
        if (dummy != state) {
            counter = 18;
            int limit = getLimit();
            if ((counter + step) * counter % divisor != getZero()) {
                count = counter;
                switch (count * (step + count) % divisor) {
                    case 0:
                        break;
                    default:
                        counter = getLimit();
                        state = getLimit();
                        break;
                }
                count = counter;
                switch (count * (step + count) % divisor) {
                    case 0:
                        break;
                    default:
                        counter = getLimit();
                        state = 44;
                        break;
                }
                counter = 92;
                state = getLimit();
            }
            state = limit;
        }
    }
}
