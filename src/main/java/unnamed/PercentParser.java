/*
 * Turns percentage text into a fraction: every character except digits and dots is stripped, and
 * the rest is divided by 100.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PercentParser {
    public static final Pattern NON_DIGIT_PATTERN = Pattern.compile("[^\\d.]");
    public static final Pattern PERCENT_PATTERN = Pattern.compile("^\\d{1,3}%$");

    public static float parsePercent(String str) {
        // For example, "45%" becomes "45", giving 0.45. Text with no digits leaves "", and
        // parseFloat then throws NumberFormatException.
        return Float.parseFloat(NON_DIGIT_PATTERN.matcher(str).replaceAll("")) / 100.0f;
    }
}
