/*
 * Supplies digit width patterns and a weighted mod-10 check digit for a one-dimensional reader.
 * The check multiplies every other digit by 3, counting from the right and starting with the last
 * digit, and multiplies the rest by 1. It returns the amount that brings the sum up to a multiple
 * of 10. isValidLuhn splits off the final character and compares it with the digit computed from
 * the rest.
 */
package unnamed;

public abstract class LuhnCheckDigits extends OneDimensionalReader {

    public static final int[] threeOnes = {1, 1, 1};
    public static final int[] fiveOnes = {1, 1, 1, 1, 1};
    public static final int[] sixOnes = {1, 1, 1, 1, 1, 1};

    /**
     * Each row holds four widths that sum to 7.
     */
    public static final int[][] patterns = {
            // 0
            {3, 2, 1, 1},
            // 1
            {2, 2, 2, 1},
            // 2
            {2, 1, 2, 2},
            // 3
            {1, 4, 1, 1},
            // 4
            {1, 1, 3, 2},
            // 5
            {1, 2, 3, 1},
            // 6
            {1, 1, 1, 4},
            // 7
            {1, 3, 1, 2},
            // 8
            {1, 2, 1, 3},
            // 9
            {3, 1, 1, 2}
    };

    public static final int[][] reversedPatterns = new int[20][];

    // Entries 0-9 hold the patterns as they are, entries 10-19 the same patterns mirrored.
    static {
        // Copies the row references, so entries 0-9 are the same arrays as in patterns.
        System.arraycopy(patterns, 0, reversedPatterns, 0, 10);

        for (int i = 10; i < 20; i++) {
            int[] p = patterns[i - 10];
            int[] mirrored = new int[p.length];

            for(int j = 0; j < p.length; ++j) {
                // For example, row 0, {3, 2, 1, 1}, becomes {1, 1, 2, 3} at entry 10.
                mirrored[j] = p[p.length - j - 1];
            }

            reversedPatterns[i] = mirrored;
        }
    }

    public static boolean isValidLuhn(CharSequence sequence) throws FormatException {
        if (sequence.length() == 0) {
            return false;
        }
        int lastIndex = sequence.length() - 1;
        // Character.digit gives -1 for a non-digit, which never equals a computed digit, so such a
        // final character yields false; a non-digit anywhere earlier makes the computation throw
        // instead.
        int checkDigit = Character.digit(sequence.charAt(lastIndex), 10);
        return computeLuhnCheckDigit(sequence.subSequence(0, lastIndex)) == checkDigit;
    }

    public static int computeLuhnCheckDigit(CharSequence sequence) throws FormatException {
        int length = sequence.length();
        int sum = 0;
        int index;

        for(index = length - 1; index >= 0; index -= 2) {
            int digit = sequence.charAt(index) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getInstance();
            }

            sum += digit;
        }

        sum *= 3;

        // Reuses length as the index, starting at the second-to-last digit, to sum the digits
        // weighted by 1.
        for(length -= 2; length >= 0; length -= 2) {
            int digit = sequence.charAt(length) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getInstance();
            }

            sum += digit;
        }

        // For "12345": 5+3+1 = 9, times 3 is 27, plus 4+2 gives 33, and (1000-33)%10 = 7, so
        // "123457" passes isValidLuhn.
        return (1000 - sum) % 10;
    }
}
