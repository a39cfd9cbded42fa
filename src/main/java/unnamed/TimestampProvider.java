/*
 * Declares two long accessors, a duration and a start time.
 */
package unnamed;

public interface TimestampProvider {
    long getDuration();

    long getStartTime();
}
