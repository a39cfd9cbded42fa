/*
 * Appends a number and then a text to the builder and returns the builder's whole contents, not
 * just the appended part.
 */
package unnamed;

public final class TextFormatter {
    public static String appendIntAndString(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }
}
