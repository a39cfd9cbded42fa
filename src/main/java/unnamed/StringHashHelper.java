package unnamed;

/**
 * One step of a generated hashCode: a string field added to the running hash, then multiplied for the next field.
 */
public final class StringHashHelper {
    private StringHashHelper() {
    }

    public static int combineHash(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int combine(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }
}
