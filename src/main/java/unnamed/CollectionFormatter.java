package unnamed;

/**
 * The last step of a generated toString: a field (a collection or any value) appended with the
 * closing text.
 */
public final class CollectionFormatter {

    private CollectionFormatter() {
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }
}
