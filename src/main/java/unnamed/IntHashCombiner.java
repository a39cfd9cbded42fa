package unnamed;

/**
 * One step of a generated hashCode: adds an int field to the running hash and multiplies for the next field.
 */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int combine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
