/*
 * Runnable that hands a list of ad responses to the consumer held by an AdRequestHolder, passing
 * that holder's results with them. The constructor stores its two arguments and rewrites the
 * static counters. run() rewrites the counters again and then makes the single consume call. The
 * counters are static, so every instance and thread shares them, and none of their values feed
 * into the consume call.
 */
package app.archive;

import java.util.List;

public class AdListDispatcher implements Runnable {
    public final AdRequestHolder source;
    public final List<AdResponse> items;

    // Shared counters shuffled by the constructor and run(); they do not change what gets dispatched.
    public static int counter = 96, expected = 0, modulus = 2, step = 1;

    public static int constFiftySeven() {
        return 57;
    }

    public static int constTwo() {
        return 2;
    }

    public static int constOne() {
        return 1;
    }

    public AdListDispatcher(AdRequestHolder source, List<AdResponse> items) {
        this.source = source;
        this.items = items;
        // With the starting values, (96 + 1) * 96 = 9312, which is even, so the remainder is 0.
        // That matches expected, so the first construction skips this block.
        if ((counter + step) * counter % modulus != expected) {
            counter = 17;
            expected = 26;
            int base = constFiftySeven();
            switch ((base + step) * base % modulus) {
                case 0: break;
                default: counter = constFiftySeven(); expected = 22; break;
            }
        }
        switch ((counter + step) * counter % constTwo()) {
            case 0: break;
            default:
                counter = constFiftySeven();
                step = 57;
                if ((counter + step) * counter % modulus != expected) {
                    counter = 14;
                    expected = 29;
                }
                break;
        }
    }

    @Override
    public void run() {
        if ((counter + step) * counter % constTwo() != expected) {
            counter = constFiftySeven();
            expected = 98;
        }
        switch ((counter + step) * counter % modulus) {
            case 0: break;
            default: counter = 41; expected = constFiftySeven(); break;
        }
        int parity = (counter + constOne()) * counter % constTwo();
        int expectedParity = expected;
        switch ((counter + step) * counter % constTwo()) {
            case 0: break;
            default: counter = constFiftySeven(); expected = constFiftySeven(); break;
        }
        if (parity != expectedParity) {
            counter = constFiftySeven();
            expected = constFiftySeven();
        }
        // Throws NullPointerException if source or its consumer is null.
        source.consumer.consume(source.results, items);
    }
}
