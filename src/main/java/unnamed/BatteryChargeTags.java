/*
 * Holds a zero default value; when the class loads it builds a prefixed log tag, checks that it is
 * not null, and then discards it.
 */
package unnamed;

public final class BatteryChargeTags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        final String tag = "BatteryChrgTracker";
        final String tagWithPrefix = Logger2.createTag(tag);
        Preconditions3.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
    }
}
