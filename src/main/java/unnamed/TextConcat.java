/*
 * Joins strings in order with no separator. concat takes any number; plus and join take two and
 * give the same result.
 */
package unnamed;

/**
 * String concatenation under the names its callers use.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        // A null part is appended as the text null, as StringBuilder does.
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String plus(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
