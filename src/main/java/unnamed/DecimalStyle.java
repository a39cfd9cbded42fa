/*
 * Describes how numbers are written: which characters serve as the zero digit, plus sign, minus
 * sign and decimal point. It can rewrite ASCII digit text into that digit set. STANDARD holds the
 * plain ASCII style. Equality and hashing depend only on the four characters.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyle {
    public final char zeroDigit;
    public final char positiveSign;
    public final char negativeSign;
    public final char decimalSeparator;
    public static final DecimalStyle STANDARD;

    /**
     * The ASCII codes 48, 43, 45 and 46 are '0', '+', '-' and '.'.
     */
    public DecimalStyle() {
        this.zeroDigit = 48;
        this.positiveSign = 43;
        this.negativeSign = 45;
        this.decimalSeparator = 46;
    }

    // Shifts ASCII digits so that '0' maps to this style's zero digit.
    public final String localize(String string) {
        int zero = this.zeroDigit;
        // With the ASCII zero the input string is returned as is, with no copy made.
        if (zero == 48) {
            return string;
        } else {
            // The offset is the distance from '0' to this style's zero. For example, a zero of
            // code 1632 gives an offset of 1584, and '7' (55) becomes 1639.
            int offset = this.zeroDigit - 48;
            char[] array = string.toCharArray();
            int index = 0;

            for(int length = array.length; index < length; ++index) {
                char[] target = array;
                // The offset is added to each character of the copied array, and the original
                // string is left untouched.
                char shifted = (char)(array[index] + offset);
                target[index] = shifted;
            }

            return new String(array);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof DecimalStyle) {
            char zero = this.zeroDigit;
            DecimalStyle that = (DecimalStyle)obj;
            if (zero == that.zeroDigit) {
                if (this.positiveSign == that.positiveSign) {
                    if (this.negativeSign == that.negativeSign) {
                        return this.decimalSeparator == that.decimalSeparator;
                    }

                    return false;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Adds the four character codes together. For STANDARD this is 48 + 43 + 45 + 46 = 182.
        return this.zeroDigit + this.positiveSign + this.negativeSign + this.decimalSeparator;
    }

    public String toString() {
        // Each char is concatenated as a character, not as a number, so STANDARD prints as
        // DecimalStyle[0+-.].
        return "DecimalStyle[" + this.zeroDigit + this.positiveSign + this.negativeSign + this.decimalSeparator + "]";
    }

    static {
        // Built once when the class loads and shared by all callers.
        STANDARD = new DecimalStyle();
        new ConcurrentHashMap<>(16, 0.75F, 2);
    }
}
