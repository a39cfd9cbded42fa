/*
 * Read-only access to two value items, a timestamp and three status flags.
 */
package unnamed;

public interface ConfigHolder {
    ValueItem getFirst();

    boolean isEnabled();

    long getTimestamp();

    boolean isExpired();

    ValueItem getSecond();

    boolean isValid();
}
