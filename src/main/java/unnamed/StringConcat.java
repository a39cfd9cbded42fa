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
}
