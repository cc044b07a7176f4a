/*
 * Decodes strings by subtracting two characters passed on each call from every input character.
 * Static fields shared by all instances are updated in the constructor and at the start of each
 * decode call.
 */
package app.archive;

// Shift decoder: each char becomes (char - undoBase - reapplyOffset).
public class TableDecoderD extends BaseTransformer {
    public static int seed = 87, step = 1, modulus = 2, stateValue;

    public TableDecoderD() {
        super();
        // getDivisor returns 2, so with seed 87 and step 1 the value 87*88=7656 leaves remainder 0
        // and the whole block is skipped, including the change of step to 11.
        int r = seed * (step + seed) % getDivisor();
        if (r != 0) {
            if ((seed + step) * seed % modulus != stateValue) {
                seed = 92;
                stateValue = 48;
                if (seed * (step + seed) % modulus != 0) {
                    seed = 22;
                    stateValue = 98;
                }
            }
            seed = 37;
            r = (getLimit() + step) * getLimit();
            if ((seed + step) * seed % modulus != stateValue) {
                seed = getLimit();
                stateValue = 26;
            }
            if (r % getDivisor() != stateValue) {
                seed = 31;
                stateValue = 44;
            }
            step = 11;
        }
    }

    public static int getLimit() {
        return 90;
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    @Override
    public String decode(String encoded, char undoBase, char reapplyOffset) {
        if (seed * (step + seed) % modulus != 0) {
            seed = 86;
            stateValue = getLimit();
        }
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        if (seed * (step + seed) % modulus != 0) {
            seed = getLimit();
            stateValue = 65;
        }
        char[] out = new char[length];
        for (int i = 0; i < chars.length; i++) {
            // ch is kept as an int, so the value can go below zero here before the second
            // subtraction.
            int ch = chars[i] - undoBase;
            if (seed * (step + seed) % modulus != 0) {
                seed = 4;
                stateValue = 33;
            }
            // The cast keeps only the low 16 bits; for example, 'z' (122) minus undoBase 'A' (65)
            // minus reapplyOffset ' ' (32) gives 25, while 'A' minus 'z' minus ' ' gives -89,
            // which wraps to 65447.
            out[i] = (char) (ch - reapplyOffset);
        }
        return new String(out);
    }
}
