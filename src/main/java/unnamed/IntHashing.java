package unnamed;

/**
 * One step of a generated hashCode: an int field added to the running hash, then multiplied for the next field.
 */
public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
