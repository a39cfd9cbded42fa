/*
 * Joins the parts in order into one string; a null part becomes the text null, and no parts give
 * an empty string.
 */
package unnamed;

/**
 * String concatenation helpers.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
