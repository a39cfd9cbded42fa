package unnamed;

/**
 * The single "no value" result (Kotlin's Unit under another name).
 */
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
