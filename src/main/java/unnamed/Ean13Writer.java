/*
 * Encodes EAN-13 contents into a module pattern. A 12-digit input gets its check digit computed
 * and appended, and a 13-digit input must already pass the checksum. The guard and digit patterns
 * are then laid out left to right.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

public final class Ean13Writer extends OneDimensionalCodeWriter {

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        switch (length) {
            case 12:
                // No check digit present, calculate it and add it
                try {
                    int check = LuhnCheckDigits.computeLuhnCheckDigit(contents);
                    contents += check;
                } catch (FormatException fe) {
                    throw new IllegalArgumentException(fe);
                }
                break;
            case 13:
                try {
                    if (!LuhnCheckDigits.isValidLuhn(contents)) {
                        throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                } catch (FormatException ignored) {
                    throw new IllegalArgumentException("Illegal contents");
                }
                break;
            default:
                throw new IllegalArgumentException(StringFormatter.format(length, "Requested contents should be 12 or 13 digits long, but got "));
        }

        BitWriter.validate(contents);

        // The first digit is never drawn. It only selects a parity mask that decides which of the
        // six left digits use the alternate pattern set.
        int firstDigit = Character.digit(contents.charAt(0), 10);
        int parities = FirstDigitParities.PARITIES[firstDigit];
        // 95 modules = 3 + 6×7 + 5 + 6×7 + 3, for the start guard, left digits, centre guard,
        // right digits and end guard.
        boolean[] result = new boolean[95];
        int pos = 0;

        pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.threeOnes, true);

        for (int i = 1; i <= 6; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            // Bit (6 - i) of the mask picks the set; for i = 1 it reads bit 5. A set bit shifts
            // the index by 10 into the second ten patterns.
            if ((parities >> (6 - i) & 1) == 1) {
                digit += 10;
            }
            pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.reversedPatterns[digit], false);
        }

        pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.fiveOnes, false);

        for (int i = 7; i <= 12; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.patterns[digit], true);
        }
        BitWriter.appendPattern(result, pos, LuhnCheckDigits.threeOnes, true);

        return result;
    }

    @Override
    public Set getSupportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_13);
    }
}
