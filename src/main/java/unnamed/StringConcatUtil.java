/*
 * Concatenates prefix, first, middle and second in that order; the display values are appended
 * through their toString, and a null one is written as "null".
 */
package unnamed;

public final class StringConcatUtil {
    public static String javaUtilStringConcat(String prefix, DisplayValue first, String middle, DisplayValue second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        return sb.toString();
    }
}
