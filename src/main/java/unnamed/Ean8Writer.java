/*
 * Turns a 7- or 8-digit string into the 67 modules of an EAN-8 barcode. Seven digits gain a check
 * digit computed by LuhnCheckDigits, and eight digits must already pass its check. The digits are
 * then laid out between start, middle and end guard patterns.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

public final class Ean8Writer extends OneDimensionalCodeWriter {
    @Override
    public final boolean[] encode(String contents) {
        int l = contents.length();
        // The string's length picks the path: 7 appends the computed digit, 8 validates the
        // existing last digit, and any other length is rejected with the length in the message.
        switch (l) {
            case 7:
                try {
                    int checkDigit = LuhnCheckDigits.computeLuhnCheckDigit(contents);
                    contents = contents + checkDigit;
                } catch (FormatException fe) {
                    throw new IllegalArgumentException(fe);
                }
                break;

            case 8:
                try {
                    if (!LuhnCheckDigits.isValidLuhn(contents)) {
                        throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                } catch (FormatException ignored) {
                    throw new IllegalArgumentException("Illegal contents");
                }
                break;

            default:
                throw new IllegalArgumentException(StringFormatter.format(l, "Requested contents should be 7 or 8 digits long, but got "));
        }

        BitWriter.checkNumeric(contents);

        // 67 modules = 3 start guard + 4 digits × 7 + 5 middle guard + 4 digits × 7 + 3 end guard.
        boolean[] result = new boolean[67];
        int pos = 0;
        // pos advances by the width that appendPattern returns, so each pattern starts where the
        // previous one ended.
        pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.threeOnes, true);
        for (int i = 0; i <= 3; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.patterns[digit], false);
        }
        pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.fiveOnes, false);
        // Digits 4–7, including the check digit, go right of the middle guard, using the same
        // pattern table as the left half but with true as the last argument.
        for (int i = 4; i <= 7; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            pos += BitWriter.appendPattern(result, pos, LuhnCheckDigits.patterns[digit], true);
        }
        // The returned width is not added to pos, because nothing follows the end guard.
        BitWriter.appendPattern(result, pos, LuhnCheckDigits.threeOnes, true);

        return result;
    }

    @Override
    public final Set getSupportedWriteFormats() {
        return Collections.singleton(BarcodeFormat.EAN_8);
    }
}
