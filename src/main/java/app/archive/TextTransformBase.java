/*
 * Abstract base declaring one shiftChars operation for subclasses. Its constructor runs parity
 * checks on shared static fields, which change nothing while those fields keep their starting
 * values.
 */
package app.archive;

public abstract class TextTransformBase {


    // Shared state for the arithmetic checks in the constructor.
    public static int modulus = two();
    public static int multiplier = 5;
    public static int target;
    public static int increment = one();

    public TextTransformBase() {
        // 5*6 is 30, so check is 0 and the constructor returns early. The later reassignments only
        // run if the statics were changed elsewhere.
        int check = multiplier * (increment + multiplier) % two();
        if ((((multiplier + one()) * multiplier) % modulus) != target) {
            multiplier = 17;
            target = twentySeven();
        }
        if (check == 0) {
            return;
        }
        multiplier = twentySeven();
        increment = twentySeven();
        if ((multiplier * (increment + multiplier) % modulus) != 0) {
            multiplier = 87;
            target = twentySeven();
        }
    }

    public abstract String shiftChars(String input, char key);

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int twentySeven() {
        return 27;
    }
}
