package unnamed;

/**
 * Ends a data class's toString: appends the last value and the closing text to the builder and
 * returns the whole string. The several names are the same step.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, Object value, Object end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String append(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String appendValue(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String build(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String close(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    public static String format(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }
}
