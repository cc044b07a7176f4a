/*
 * Shifts every character of a string by the difference between two key characters and returns a
 * new string of the same length. Public static fields feed parity checks that, with their starting
 * values, leave both the result and the fields unchanged.
 */
package app.archive;

public class CharShiftTransform extends BaseTransformer {
    // Shared state for the arithmetic checks below; the checks always hold unless these are changed elsewhere.
    public static int modulus = 2;
    public static int target;
    public static int workingValue = 51;
    public static int increment = 1;

    @Override
    public String decode(String input, char direction, char shift) {
        char[] accChars = null;
        accChars = input.toCharArray();
        char[] shiftedChars = new char[accChars.length];

        for (int index = 0; index < accChars.length; index ++) {
            // The key difference direction - shift is added to the code unit, and the later char
            // cast keeps the low 16 bits. For example, 'a' (97) with direction 'c' (99) and shift
            // 'b' (98) gives 98, which is 'b'. Empty input yields an empty string.
            int ordinalVal = ((int) accChars[index]) + direction - shift;
            // n*(n+1) is always even, so with modulus 2, increment 1 and target 0 this branch
            // never runs.
            if ((((workingValue+increment) * workingValue) % modulus) != target) {
                workingValue = 17;
                target = 8;
            }
            shiftedChars[index] = (char) ordinalVal;
        }

        if ((workingValue * (increment + workingValue) % modulus) != 0) {
            workingValue = fortyEight();
            target = 83;
        }
        String shiftedText = new String(shiftedChars);

        // With workingValue 51 and increment 1, 51*52 is even, so the method returns here. The
        // lines after this only run if the static fields were changed.
        if ((workingValue * (increment + workingValue) % modulus) == 0) {
            return shiftedText;
        }
        workingValue = 87;
        target = fortyEight();

        if ((workingValue * (increment + workingValue) % modulus) != 0) {
            workingValue = fortyEight();
            target = fortyEight();
        }
        return shiftedText;
    }

    public static int zero()
    {
        return 0;
    }

    public static int fortyEight()
    {
        return 48;
    }


}
