/*
 * Wraps one non-null value as a JSON item and classifies it through JsonType on each call. Nulls
 * map to JSONObject.NULL, and unsupported values map to a shared INVALID_VALUE sentinel. Array,
 * object and string conversions delegate to JsonWrapping and substitute empty defaults when
 * conversion gives null. Equality, hashing and text all depend on the computed type, so invalid
 * and null wrappers compare by type alone.
 */
package unnamed;

import com.kochava.core.json.internal.JsonType;

import org.json.JSONObject;

public final class JsonWrapper implements JsonItem {
    public static final Object JSON_NULL = JSONObject.NULL;
    /**
     * Identity-only marker for values that JsonType classifies as invalid. Its own text never
     * shows, because toString and hashCode substitute "invalid".
     */
    public static final Object INVALID_VALUE = new Object();
    public final Object value;

    public JsonWrapper(Object value) {
        // Callers whose input may be null should use wrap or ofNull, which substitute JSON_NULL.
        if (value == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        this.value = value;
    }

    public static JsonWrapper ofBoolean(boolean b) {
        return new JsonWrapper(b);
    }

    public static JsonWrapper ofInt(int i) {
        return new JsonWrapper(i);
    }

    public static JsonWrapper ofNull() {
        return new JsonWrapper(JSON_NULL);
    }

    public static JsonWrapper wrap(Object value) {
        JsonType jsonType = JsonType.getType(value);
        // Java null and values typed Null both become JSON_NULL, while invalid values drop the
        // original object for the sentinel.
        if (value != null && jsonType != JsonType.Null) {
            if (jsonType == JsonType.Invalid) {
                return new JsonWrapper(INVALID_VALUE);
            }
            return new JsonWrapper(value);
        }
        return new JsonWrapper(JSON_NULL);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final JsonArrayWrapper asJsonArray() {
        return JsonWrapping.toJsonArray(value, true);
    }

    @Override
    public final JsonStorage asJsonObject() {
        JsonStorage jsonObject = JsonWrapping.toJsonObject(value);
        // A value that is not a JSON object yields a new empty object instead of null.
        return jsonObject == null ? JsonObjectImpl.create() : jsonObject;
    }

    @Override
    public final String asString() {
        String s = JsonWrapping.toStringValue(value);
        // A value that cannot convert to a string gives "" instead of null.
        return s == null ? "" : s;
    }

    @Override
    public final boolean isJsonNull() {
        return JsonType.getType(value) == JsonType.Null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || JsonWrapper.class != o.getClass()) {
            return false;
        }
        JsonWrapper wrapper = (JsonWrapper) o;
        JsonType type = JsonType.getType(value);
        if (type != JsonType.getType(wrapper.value)) {
            return false;
        }
        // Two invalid wrappers, or two null wrappers, are equal whatever objects they hold, since
        // the matching type is all that is checked.
        if (type != JsonType.Invalid && type != JsonType.Null) {
            return JsonWrapping.isEqual(value, wrapper.value);
        }
        return true;
    }

    @Override
    public final JsonType getType() {
        return JsonType.getType(value);
    }

    @Override
    public final int hashCode() {
        Object obj = value;
        JsonType type = JsonType.getType(obj);
        // Appending the type gives different hash inputs to values whose text matches but whose
        // types differ, such as a string and a number that both print as 1.
        String obj2 = type == JsonType.Invalid ? "invalid" : obj.toString();
        return (obj2 + type).hashCode();
    }

    @Override
    public final boolean isValid() {
        return JsonType.getType(value) != JsonType.Invalid;
    }

    @Override
    public final String toString() {
        Object obj = value;
        return JsonType.getType(obj) == JsonType.Invalid ? "invalid" : obj.toString();
    }

}
