package unnamed;

/**
 * String concatenation helpers left by the compiler: the parts joined in order.
 */
public final class StringConcat {

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Builds prefix + first + infix + second, e.g. "index: 3, size: 2". */
    public static String concat(String prefix, int first, int second, String infix) {
        return prefix + first + infix + second;
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String of(Object... parts) {
        return concat(parts);
    }
}
