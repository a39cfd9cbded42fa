package unnamed;

/**
 * Steps of generated hashCode and toString methods: a boolean field added to the running hash, then multiplied for the next field; a last field appended with the closing text.
 */
public final class BooleanHashHelper {
    private BooleanHashHelper() {
    }

    public static int combineHash(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashAndMultiply(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static String appendClosing(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
