package unnamed;

/**
 * One step of a generated hashCode: a boolean field added to the running hash, then multiplied for the next field.
 */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int combine(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
