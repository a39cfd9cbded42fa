// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A JSON value: null, a string, a number, a boolean or a JsonMap. */
public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /** Parses JSON text; null or empty text is JSON null. */
    public static JsonValue parseString(String json) throws JsonException {
        if (json == null || json.isEmpty()) {
            return NULL;
        }
        try {
            return wrap(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string", e);
        }
    }

    private static JsonValue wrap(Object raw) throws JSONException {
        if (raw == null || raw == JSONObject.NULL) {
            return NULL;
        }
        if (raw instanceof JSONObject) {
            JSONObject object = (JSONObject) raw;
            Map<String, JsonValue> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, wrap(object.get(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (raw instanceof JSONArray) {
            // arrays are kept as they were parsed
            return new JsonValue(raw);
        }
        return new JsonValue(raw);
    }

    /** The string, or null when the value is not a string. */
    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    /** The string, or the default when the value is not a string. */
    public String getString(String defaultValue) {
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The string, or the default when the value is not a string. */
    public String optString(String defaultValue) {
        return getString(defaultValue);
    }

    /** The map, or null when the value is not a map. */
    public JsonMap getMap() {
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonValue && (value == null ? ((JsonValue) o).value == null : value.equals(((JsonValue) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 17 : value.hashCode();
    }

    @Override
    public String toString() {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return value.toString();
    }
}
