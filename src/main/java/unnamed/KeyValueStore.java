package unnamed;

/**
 * Values stored by key, as the Airship features keep them.
 */
public interface KeyValueStore {
    int getInt(String key, int defaultValue);

    void putInt(int value, String key);

    void remove(String key);
}
