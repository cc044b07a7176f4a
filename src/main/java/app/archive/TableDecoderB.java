/*
 * Turns an encoded string into plain text by moving every character by an amount given on each
 * call. Static counters shared by all instances are read and rewritten during construction and
 * during every decode call.
 */
package app.archive;

// Shift decoder: each char becomes (char - fromBase + toOffset).
public class TableDecoderB extends BaseTransformer {
    public static int limit = 90, step = 1, modulus = 2, stateValue;

    public TableDecoderB() {
        super();
        int seedValue = getSeed();
        // stateValue starts at 0, and with step 1 the product (73+1)*73=5402 is even, so the
        // remainder 0 matches and stateValue stays 0.
        if ((seedValue + step) * getSeed() % modulus != stateValue) {
            stateValue = 11;
        }
        // With the starting limit of 90, the product is 90*91=8190, which is even, so this block
        // and the next one are skipped while step and modulus stay at 1 and 2.
        if (limit * (step + limit) % modulus != 0) {
            limit = 40;
            if ((limit + step) * limit % modulus != stateValue) {
                limit = 36;
                stateValue = 95;
            }
            stateValue = 37;
        }
        if (limit * (step + limit) % modulus != 0) {
            limit = 31;
            stateValue = 51;
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeed() {
        return 73;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public String decode(String encoded, char fromBase, char toOffset) {
        int seedValue = getSeed();
        if (seedValue * (step + seedValue) % modulus != 0) {
            limit = 30;
            stateValue = 21;
        }
        // The output array has the same length as the input, so an empty string gives an empty
        // string, and a null encoded throws at toCharArray.
        char[] chars = encoded.toCharArray();
        char[] out = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            if (limit * (getOne() + limit) % modulus != 0) {
                limit = getSeed();
                stateValue = 50;
                int nextSeed = getSeed();
                if (nextSeed * (step + nextSeed) % modulus != 0) {
                    limit = 54;
                    stateValue = 6;
                }
            }
            int r = limit * (step + limit);
            if (r % modulus != 0) {
                limit = getSeed();
                stateValue = 95;
            }
            char ch = chars[i];
            if ((limit + step) * limit % modulus != getZero()) {
                limit = 94;
                stateValue = getSeed();
            }
            // The arithmetic is done in int and cast back to char, so results wrap modulo 65536;
            // for example, 'd' (100) with fromBase 'a' (97) and toOffset 'A' (65) gives 68, which
            // is 'D'.
            out[i] = (char) (ch - fromBase + toOffset);
        }
        return new String(out);
    }
}
