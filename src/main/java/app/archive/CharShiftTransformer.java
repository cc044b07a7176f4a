/*
 * Builds a new string of the same length by adding the sum of two character offsets to each
 * character. The constructor and decode both read and may reassign the static fields state, step,
 * modulus and expected, which all instances share. The decoded text depends only on the input and
 * the two offsets.
 */
package app.archive;

// The state checks are opaque predicates: with step 1, (state + step) * state is always even.
public class CharShiftTransformer extends BaseTransformer {
    public static int step = 1;
    public static int modulus = 2;
    public static int state = 60;
    public static int expected;

    public CharShiftTransformer() {
        int seed = getSeed();
        // Overflow does not change the parity of n * (n + 1), because int arithmetic wraps modulo
        // 2^32, so the remainder by 2 stays 0.
        if (seed * (step + seed) % modulus != 0) {
            state = getSeed();
            expected = 83;
        }

        if ((state + step) * state % modulus != expected) {
            state = getSeed();
            expected = 95;
        }

        int check = (state + step) * state % modulus;
        if ((state + step) * state % modulus != expected) {
            state = getSeed();
            expected = getSeed();
        }
        if (check != expected) {
            state = getSeed();
            expected = getSeed();
            int current = state;
            if (current * (step + current) % modulus != 0) {
                state = 70;
                expected = getSeed();
            }
        }
    }

    public static int getSeed() {
        return 72;
    }

    public static int getModulus() {
        return 2;
    }

    @Override
    public String decode(String chars, char from, char to) {
        char[] array = chars.toCharArray();
        char[] out = new char[array.length];

        int current = state;
        if (current * (step + current) % modulus != 0) {
            state = getSeed();
            expected = 96;
        }

        int i = 0;
        while (true) {
            if ((state + step) * state % modulus != expected) {
                state = getSeed();
                expected = getSeed();
            }
            // The bound is tested before anything is written, so an empty input returns an empty
            // string at once, and every index of out is filled before it is returned.
            if (i >= array.length) {
                return new String(out);
            }

            int value = state;
            if (value * (step + value) % getModulus() != 0) {
                state = getSeed();
                expected = getSeed();
            }

            // The int sum is narrowed to char, wrapping modulo 65536; for example, 'a' (97) with
            // from 1 and to 2 gives 100, which is 'd'.
            out[i] = (char) (array[i] + from + to);
            i++;

            int saved = state;
            int savedStep = step;
            int next = state;
            if (next * (step + next) % modulus != 0) {
                state = 22;
                expected = getSeed();
            }
            if (saved * (savedStep + saved) % modulus != 0) {
                state = 50;
                expected = 83;
            }
        }
    }
}
