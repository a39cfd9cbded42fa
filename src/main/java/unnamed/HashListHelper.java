package unnamed;

/**
 * Steps of generated hashCode and toString methods: a field added to the running hash, then multiplied for the next field; a last field appended with the closing text.
 */
public final class HashListHelper {
    private HashListHelper() {
    }

    public static int combineHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static String appendBoolAndString(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
