// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.KeyValueStore;

/** The SDK's key-value store, kept in memory: a stored value is read back until the process ends. */
public final class PreferenceDataStore implements KeyValueStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void put(String key, boolean value) {
        values.put(key, value);
    }

    public void put(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putInt(int value, String key) {
        values.put(key, value);
    }

    @Override
    public void remove(String key) {
        values.remove(key);
    }
}
