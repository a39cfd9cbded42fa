/*
 * Small StringBuilder helpers; appendSimpleName appends the class's simple name and then the given
 * text, and returns the builder's whole contents.
 */
package unnamed;

public final class StringUtils {
    public static StringBuilder newBuilder(String string) {
        return new StringBuilder().append(string);
    }

    public static String appendSimpleName(Class<?> clazz, StringBuilder sb, String string) {
        sb.append(clazz.getSimpleName());
        sb.append(string);
        return sb.toString();
    }

}
