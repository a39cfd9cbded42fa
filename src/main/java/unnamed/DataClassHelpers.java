package unnamed;

/**
 * Helpers of generated data-class methods: the hashCode fold and the last step of toString.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (value's hash + offset) * factor. */
    public static int combineHash(Object value, int offset, int factor) {
        return (value.hashCode() + offset) * factor;
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
