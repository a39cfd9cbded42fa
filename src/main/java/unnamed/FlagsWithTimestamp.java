/*
 * An immutable holder that pairs two boolean flags with a long timestamp and only stores them.
 */
package unnamed;

public final class FlagsWithTimestamp {
    public final boolean isActive;
    public final boolean isPaused;
    public final long timestamp;

    public FlagsWithTimestamp(boolean isActive, boolean isPaused, long timestamp) {
        this.isActive = isActive;
        this.isPaused = isPaused;
        this.timestamp = timestamp;
    }
}
