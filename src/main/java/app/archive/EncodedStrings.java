/*
 * Holds two constant strings as static fields. It also has a constructor that only adjusts the
 * shared static counters and then returns from inside a catch block. Nothing in the constructor
 * reads or changes the strings, and creating an instance has no other effect.
 */
package app.archive;

public final class EncodedStrings {

    public final static String encodedFirst = "\u032a\u0336\u0334\u02f5\u032b\u0330\u033a\u0335\u032c\u0340\u02f5\u032b\u0330\u033a\u0335\u032c\u0340\u0330\u0335\u032d\u0330\u0335\u0330\u033b\u0340\u02f9\u0326\u032e\u0336\u0336\u02f5\u0337\u032c\u0339\u0334\u0330\u033a\u033a\u0330\u0336\u0335\u02f5\u031c\u0308\u0326\u030b\u0308\u031b\u0308";

    /**
     * Public mutable statics shared by every instance. The constructor may rewrite `counter` and
     * `step`.
     */
    public static int step = 1;

    public static int modulus = 2;

    public final static String encodedSecond = "\uff87\uff93\uff91\uff52\uff88\uff8d\uff97\uff92\uff89\uff9d\uff52\uff88\uff8d\uff97\uff92\uff89\uff9d\uff8d\uff92\uff8a\uff8d\uff92\uff8d\uff98\uff9d\uff56\uff83\uff8b\uff93\uff93\uff52\uff94\uff89\uff96\uff91\uff8d\uff97\uff97\uff8d\uff93\uff92\uff52\uff67\uff56\uff68\uff83\uff71\uff69\uff77\uff77\uff65\uff6b\uff69";

    public static int counter = 8;

    public static int  constantTwo () { return  2; };

    public static int  constantNine () { return  9; };

    public static int  constantZero () { return  0; };

    public static int  constantOne () { return  1; };

    public EncodedStrings() {
        // Integer division by zero raises `ArithmeticException` in Java, and that exception is
        // what steers the control flow below.
        int zero = 0;
        while (true) {
            // With step 1, (9+1)*9=90, which is even, so this branch is skipped on the first pass.
            if (((constantNine() + step) * constantNine()) % constantTwo() != constantZero()) {
                counter = constantNine();
                step = constantNine();
            }
            // Division by zero always throws, so the constructor returns from the inner loop.
            try {
                zero /= 0;
            } catch (Exception e) {
                // The first statement of this loop divides by zero again, so its catch is reached
                // straight away.
                while (true) {
                    try {
                        zero /= 0;
                    } catch (Exception inner) {
                        return;
                    }
                    int nine = constantNine();
                    if ((nine * (step + nine)) % modulus != 0) {
                        counter = 13;
                        step = constantNine();
                    }
                }
            }
            if ((counter * (step + counter)) % modulus != 0) {
                counter = 57;
                step = 30;
            }
            if ((counter * (constantOne() + counter)) % modulus != 0) {
                counter = 65;
                step = constantNine();
            }
        }
    }

}
