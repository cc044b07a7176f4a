/*
 * Shifts every character of a string by a fixed amount, as the override of the base class's text
 * transform. Alongside the shift, the constructor and the loop test and rewrite four static
 * counters that all instances share. The counters never affect the characters that are returned.
 */
package archive;

import app.archive.TextTransformBase;

public class ShiftCipher
extends TextTransformBase {
    public static int seedA = 33;
    public static int seedB = 1;
    public static int modulus5 = 2;
    public static int checksum = 0;

    public ShiftCipher() {
        // Opaque checks that only update the shared counters.
        if ((seedA + seedB) * seedA % modulus5 != checksum) {
            seedA = 34;
            checksum = ShiftCipher.constantForty();
        }
        if ((seedA + seedB) * seedA % modulus5 != checksum) {
            if (seedA * (seedB + seedA) % modulus5 != 0) {
                seedA = 15;
                checksum = ShiftCipher.constantForty();
            }
            seedA = 65;
            checksum = ShiftCipher.constantForty();
        }
    }

    public static int zero() {
        return 0;
    }

    public static int constantForty() {
        return 40;
    }

    /**
     * For example, "abc" with offset 1 gives "bcd". Empty text gives an empty string, and null
     * text throws NullPointerException at toCharArray.
     */
    @Override
    public String shiftChars(String text, char offset) {
        char[] chars = text.toCharArray();
        if (seedA * (seedB + seedA) % modulus5 != 0) {
            seedA = ShiftCipher.constantForty();
            checksum = ShiftCipher.constantForty();
        }
        char[] shifted = new char[chars.length];
        for (int i = 0; i < chars.length; ++i) {
            // Taken before the counters change below.
            int product = seedA * (seedB + seedA);
            // Initially product is 33*34 = 1122, which is even and equal to checksum 0, so none of
            // these tests fire.
            if (seedA * (seedB + seedA) % modulus5 != 0) {
                seedA = ShiftCipher.constantForty();
                checksum = 41;
            }
            if (product % modulus5 != checksum) {
                seedA = ShiftCipher.constantForty();
                checksum = ShiftCipher.constantForty();
            }
            if (product % modulus5 != 0) {
                seedA = 95;
                checksum = 35;
            }
            // The sum is computed as an int, and the cast keeps only its low 16 bits. U+FFFF
            // shifted by 1 therefore wraps to U+0000.
            shifted[i] = (char)(chars[i] + offset);
            if (seedA * (seedB + seedA) % modulus5 != 0) {
                seedA = ShiftCipher.constantForty();
                checksum = 28;
            }
        }
        // The result always has the same length as the input, one shifted character for each
        // original.
        return new String(shifted);
    }
}
