/*
 * Wraps SharedPreferences as a typed key-value store and relays preference changes to registered
 * listeners on a dispatcher. Each read fetches the raw entry from getAll() and converts it through
 * PreferenceValues. Each write uses apply(), which updates memory at once and saves to disk later.
 * The methods synchronize on this instance, so reads, writes and change dispatch do not interleave
 * inside one store.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferenceStore2 implements KeyValueStore, SharedPreferences.OnSharedPreferenceChangeListener {
    public final TaskDispatcher dispatcher;
    /**
     * A synchronized raw list that is copied before each dispatch, so listeners can be added or
     * removed while a change is being delivered.
     */
    public final List listeners;
    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences preferences, TaskDispatcher coroutineDispatcher) {
        this.preferences = preferences;
        this.dispatcher = coroutineDispatcher;
        this.listeners = Collections.synchronizedList(new ArrayList());
    }

    public final synchronized Boolean getBoolean(String key, Boolean defaultValue) {
        return PreferenceValues.toBoolean(preferences.getAll().get(key), defaultValue);
    }

    /**
     * Never returns null: a missing key, or a value that toInteger turns into null, yields 0.
     */
    public final Integer getInt(String key) {
        Integer result;
        synchronized (this) {
            result = PreferenceValues.toInteger(preferences.getAll().get(key));
            if (result == null) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * With createIfNull, a missing or unconvertible value yields a fresh object from
     * JsonStorageFactory, which is not saved until setValueObject is called.
     */
    public final synchronized JsonStorage getValueObject(String key, boolean createIfNull) {
        String storedJson = PreferenceValues.toStringValue(preferences.getAll().get(key));
        JsonStorage result = PreferenceValues.toJsonStorage(storedJson);

        if (result == null && createIfNull) {
            return JsonStorageFactory.create();
        }
        return result;
    }

    public final synchronized Long getLong(String key, Long defaultValue) {
        return PreferenceValues.toLong(preferences.getAll().get(key), defaultValue);
    }

    public final synchronized String getString(String key, String defaultValue) {
        String value = PreferenceValues.toStringValue(preferences.getAll().get(key));
        return value != null ? value : defaultValue;
    }

    public final synchronized void remove2(String key) {
        preferences.edit().remove(key).apply();
    }

    public final synchronized void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Takes the value before the key, unlike setBoolean and setString; setLong follows the same
     * order.
     */
    public final synchronized void setInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Saved as its toString() text and read back by getValueObject through toJsonStorage.
     */
    public final synchronized void setValueObject(String key, JsonStorage value) {
        preferences.edit().putString(key, value.toString()).apply();
    }

    public final synchronized void setLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    public final synchronized void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public final synchronized void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // With no listeners nothing is posted; otherwise the snapshot and key go into one
        // TokenRunnable. The cast below throws if the dispatcher is not a TaskDispatcherImpl.
        ArrayList snapshot = PreferenceValues.copyOf(listeners);
        if (snapshot.isEmpty()) {
            return;
        }
        TaskDispatcher dispatcher = this.dispatcher;
        TokenRunnable task = new TokenRunnable(this, snapshot, key);
        ((TaskDispatcherImpl) dispatcher).post(task);
    }
}
