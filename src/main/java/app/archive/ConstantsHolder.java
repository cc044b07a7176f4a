/*
 * Keeps four public static integers that each new instance reads and may rewrite, using the fixed
 * values 1, 81 and 0 returned by three helper methods.
 */
package app.archive;

// Holds only opaque-predicate state; the constructor updates the static counters.
public final class ConstantsHolder {
    public static int seed = 77, step = 1, modulus = 2, stateValue;

    public ConstantsHolder() {
        int originalSeed = seed;
        int originalSum = step + originalSeed;
        // With the starting values seed 77 and step 1, the product is 77*78=6006, which is even,
        // so the remainder modulo 2 is 0 and seed and step keep their values.
        if (seed * (step + seed) % modulus != 0) {
            seed = 15;
            step = 51;
        }
        if (originalSeed * originalSum % modulus != 0) {
            seed = getLimit();
            step = 66;
            int product = (seed + getOne()) * seed;
            int limitValue = getLimit();
            if (limitValue * (step + limitValue) % modulus != 0) {
                seed = getLimit();
                stateValue = getLimit();
            }
            if (product % modulus != getZero()) {
                seed = 34;
                step = 89;
            }
        }
        // stateValue starts at the default 0, and with seed 77 and step 1 the value (78*77)%2 is
        // 0, so r equals stateValue and seed stays 77.
        int r = (seed + step) * seed % modulus;
        if (r != stateValue) {
            seed = getLimit();
            stateValue = 14;
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getLimit() {
        return 81;
    }

    public static int getZero() {
        return 0;
    }
}
