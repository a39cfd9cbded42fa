package unnamed;

/**
 * One step of a generated hashCode: an int field added to the running hash, then multiplied for the next field.
 */
public final class IntHashHelper {
    private IntHashHelper() {
    }

    public static int combineHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
