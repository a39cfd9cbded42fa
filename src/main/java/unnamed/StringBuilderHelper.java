/*
 * Finishes a text built in a StringBuilder. appendAndBuild appends a value and a suffix to the
 * caller's builder and returns the builder's whole content, and the other finishing methods hand
 * their arguments to it. startBuilder starts a builder with a prefix, two values, and the texts
 * between and after them.
 */
package unnamed;

/**
 * Ends of a data class's toString: append the last field and the closing text.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /**
     * The boolean is boxed on its way to appendAndBuild, so it is appended as true or false.
     */
    public static String appendBoolAndString(StringBuilder builder, boolean value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
        return builder;
    }
}
