package unnamed;

/**
 * One step of a generated hashCode: adds a string field to the running hash and multiplies for the next field.
 */
public final class StringHashing {
    private StringHashing() {
    }

    public static int combine(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }
}
