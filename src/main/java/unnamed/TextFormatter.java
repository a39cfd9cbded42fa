package unnamed;

public final class TextFormatter {
    /**
     * Appends the number then the text, and returns the whole builder content.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
}
