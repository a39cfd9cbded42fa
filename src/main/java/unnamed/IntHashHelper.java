package unnamed;

/**
 * The hash fold of generated hashCode methods for an int field: (value + offset) * factor, under the
 * names its callers use.
 */
public final class IntHashHelper {
    private IntHashHelper() {
    }

    public static int mix(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }

    public static int combineHash(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }

    public static int combineInt(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }

    public static int hashInt(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }
}
