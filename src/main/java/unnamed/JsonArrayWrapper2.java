/*
 * Wraps an org.json array behind the JsonArrayWrapper interface. Writes unwrap JsonStorage and
 * JsonArrayWrapper values into raw JSON before storing them, while reads wrap nested objects and
 * arrays again, so callers see wrappers on both sides. Typed getters route through getWrappedValue
 * and JsonWrapping conversions, and most methods synchronize on the wrapper.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public final class JsonArrayWrapper2 implements JsonArrayWrapper {
    public final JSONArray array;

    public JsonArrayWrapper2(JSONArray jSONArray) {
        this.array = jSONArray;
    }

    /**
     * Starts from a newly created empty array that no other wrapper holds.
     */
    public static JsonArrayWrapper2 empty() {
        return new JsonArrayWrapper2(new JSONArray());
    }

    /**
     * Always returns true. Wrappers are stored as the JSON they expose, so reading that index back
     * yields a fresh wrapper, not the one passed in.
     */
    public final boolean addValue(Object obj) {
        JSONArray jSONArray = this.array;
        if (obj instanceof JsonStorage) {
            obj = ((JsonStorage) obj).toJson();
        } else if (obj instanceof JsonArrayWrapper) {
            obj = ((JsonArrayWrapper) obj).getArray();
        }
        jSONArray.put(obj);
        return true;
    }

    // Nested JSON objects and arrays are returned wrapped.
    public final Object getWrappedValue(int i) {
        // opt returns null for an index outside the array, for example index 5 on a three-element
        // array, so this method returns null there instead of throwing.
        Object value = this.array.opt(i);
        if (value == null) {
            return null;
        }
        return value instanceof JSONObject ? new JsonObjectWrapper((JSONObject) value) : value instanceof JSONArray ? new JsonArrayWrapper2((JSONArray) value) : value;
    }

    public synchronized boolean addObject(JsonStorage jsonStorage) {
        return addValue(jsonStorage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonArrayWrapper2.class == obj.getClass()) {
            JsonArrayWrapper2 jsonArrayWrapper2 = (JsonArrayWrapper2) obj;
            // Equal lengths are required first, and two empty arrays are equal without further
            // checks.
            if (length() != jsonArrayWrapper2.length()) {
                return false;
            }
            if (length() == 0) {
                return true;
            }
            for (int i = 0; i < length(); i++) {
                Object wrappedValue = getWrappedValue(i);
                if (wrappedValue == null) {
                    return false;
                }
                // The other wrapper is locked only while its element at i is read and compared.
                synchronized (jsonArrayWrapper2) {
                    Object wrappedValue2 = jsonArrayWrapper2.getWrappedValue(i);
                    if (wrappedValue instanceof JsonElement) {
                        // When this side holds a JsonElement, the other value is wrapped the same
                        // way before JsonWrapping.valuesEqual compares them.
                        wrappedValue2 = JsonValueFactory.wrap(wrappedValue2);
                    }
                    if (!JsonWrapping.valuesEqual(wrappedValue, wrappedValue2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public synchronized Double getDouble(int i) {
        return JsonWrapping.toDoubleValue(getWrappedValue(i), null);
    }

    @Override
    public synchronized JsonStorage getJsonObject(int i) {
        return JsonWrapping.toJsonStorage(getWrappedValue(i));
    }

    @Override
    public synchronized String getString(int i) {
        return JsonWrapping.toStringValue(getWrappedValue(i));
    }

    @Override
    public synchronized int hashCode() {
        // Hashes the JSON text, so arrays with the same serialized content share a hash.
        return toString().hashCode();
    }

    @Override
    public synchronized int length() {
        return this.array.length();
    }

    @Override
    public synchronized String toString() {
        JSONArray jSONArray = this.array;
        String string = !(jSONArray instanceof JSONArray) ? jSONArray.toString() : JSONArrayInstrumentation.toString(jSONArray);
        if (string == null) {
            return "[]";
        }
        return string;
    }

    @Override
    public synchronized Integer getInteger(int i) {
        return JsonWrapping.toIntegerValue(getWrappedValue(i));
    }

    @Override
    public synchronized JSONArray getArray() {
        return this.array;
    }

    // Pretty-printed with an indent of 2 and escaped slashes restored.
    @Override
    public synchronized String toJsonString() {
        try {
            JSONArray jSONArray = this.array;
            // Example: [1,"a/b"] prints over several lines with two-space indents and a/b
            // unescaped; any exception from formatting yields "[]".
            return (!(jSONArray instanceof JSONArray) ? jSONArray.toString(2) : JSONArrayInstrumentation.toString(jSONArray, 2)).replace("\\/", "/");
        } catch (Exception e) {
            return "[]";
        }
    }
}
