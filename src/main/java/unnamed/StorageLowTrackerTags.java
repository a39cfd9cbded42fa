/*
 * Holds a zero constant; loading the class creates a logger tag once, in its static initializer.
 */
package unnamed;

public final class StorageLowTrackerTags {
    public static final int DEFAULT_VALUE = 0;

    static {
        Logger2.createTag("StorageNotLowTracker");
    }
}
