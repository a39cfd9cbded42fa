/*
 * Starts and ends a text in a StringBuilder. create makes a builder that holds the start text.
 * Each other method appends a value and a suffix to the builder and returns its whole content;
 * they all share one body.
 */
package unnamed;

/**
 * Builders of generated toString and query text: appends the last value and the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * The start text is the builder's first content; a null start throws, as the
     * StringBuilder(String) constructor does.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
