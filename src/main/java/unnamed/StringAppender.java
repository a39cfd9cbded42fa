package unnamed;

public final class StringAppender {
    /**
     * The prefix comes first and the number after it, for example 42 with "id=" gives "id=42".
     */
    public static String appendLong(long value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** Appends a value, the next label, the next value and the label after it. */
    public static void appendPairs(StringBuilder sb, String value, String label, String nextValue, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(nextValue);
        sb.append(nextLabel);
    }
}
