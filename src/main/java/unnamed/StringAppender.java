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
}
