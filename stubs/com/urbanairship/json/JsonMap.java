// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.json;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A JSON object: names to values. */
public final class JsonMap {
    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    /** The value under a name, or null when absent. */
    public JsonValue get(String key) {
        return map.get(key);
    }

    /** The value under a name, or the JSON null value when absent. */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value == null ? JsonValue.NULL : value;
    }

    /** The names and values. */
    public Set<Map.Entry<String, JsonValue>> entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonMap && map.equals(((JsonMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, JsonValue> entry : map.entrySet()) {
            if (out.length() > 1) {
                out.append(',');
            }
            out.append(org.json.JSONObject.quote(entry.getKey())).append(':').append(entry.getValue());
        }
        return out.append('}').toString();
    }
}
