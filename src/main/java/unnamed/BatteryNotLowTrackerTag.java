/*
 * Builds and checks the BatteryNotLowTracker log tag once when the class loads, without keeping
 * it.
 */
package unnamed;

public final class BatteryNotLowTrackerTag {
    public static final int DEFAULT_FLAGS = 0;

    static {
        String tagWithPrefix = Logger2.createTag("BatteryNotLowTracker");
        Preconditions3.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
