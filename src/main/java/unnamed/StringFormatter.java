package unnamed;

/**
 * Messages made of a text and a value, and one step of a generated hashCode for an int or a
 * non-null object field.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object value, String text) {
        return text + value;
    }

    public static int combine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int mixHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
