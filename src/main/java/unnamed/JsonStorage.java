/*
 * The contract for a keyed JSON store. It offers typed getters that take a fallback value, and
 * accessors for nested objects, arrays and values that take a boolean flag. It also covers put and
 * remove calls that return a boolean, merging with another store, and conversion to a list, a
 * snapshot or an org.json JSONObject.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public interface JsonStorage {

    ArrayList toList();

    boolean putString(String key, String value);

    JsonSnapshot snapshot();

    int length();

    String getString(String key, String fallback);

    JsonValue optValue(String key, boolean create);

    void putAll(JsonStorage other);

    JsonValue asValue();

    Double optDouble(String key, Double fallback);

    /**
     * optInt takes its fallback before the key, the reverse of the other typed getters.
     */
    Integer optInt(Integer fallback, String key);

    JsonArrayWrapper optJsonArray(String key, boolean create);

    Long optLong(String key, Long fallback);

    Boolean optBoolean(String key, Boolean fallback);

    JsonStorage optObject(String key, boolean create);

    boolean putObject(String key, JsonStorage value);

    JsonSnapshot mergeWith(JsonStorage other);

    boolean remove(String key);

    String getName();

    @Override // java.lang.Object
    String toString();

    boolean hasKey(String key);

    JSONObject toJson();

    boolean hasType(String key, JsonElement jsonElement);
}
