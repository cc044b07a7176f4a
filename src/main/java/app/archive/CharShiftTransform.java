package app.archive;

public class CharShiftTransform extends BaseTransformer {
    // Shared state for the arithmetic checks below; the checks always hold unless these are changed elsewhere.
    public static int modulus4 = 2;
    public static int target3;
    public static int workingValue = 51;
    public static int increment2 = 1;

    @Override
    public String decode(String input, char direction, char shift) {
        char[] accChars = null;
        accChars = input.toCharArray();
        char[] shiftedChars = new char[accChars.length];

        for (int index = 0; index < accChars.length; index ++) {
            // The sum can leave the char range; the cast below keeps the low 16 bits. For example,
            // 'a'(97) + 'b'(98) - 'a'(97) = 98, which is 'b'.
            int ordinalVal = ((int) accChars[index]) + direction - shift;
            // n*(n+1) is always even, so with modulus4 2, increment2 1 and target3 0 this branch
            // never runs.
            if ((((workingValue+increment2) * workingValue) % modulus4) != target3) {
                workingValue = 17;
                target3 = 8;
            }
            shiftedChars[index] = (char) ordinalVal;
        }

        if ((workingValue * (increment2 + workingValue) % modulus4) != 0) {
            workingValue = fortyEight();
            target3 = 83;
        }
        String shiftedText = new String(shiftedChars);

        // Normal exit; the code below runs only if the shared values were changed.
        if ((workingValue * (increment2 + workingValue) % modulus4) == 0) {
            return shiftedText;
        }
        workingValue = 87;
        target3 = fortyEight();

        if ((workingValue * (increment2 + workingValue) % modulus4) != 0) {
            workingValue = fortyEight();
            target3 = fortyEight();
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
