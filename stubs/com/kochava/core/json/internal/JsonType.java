// Stand-in for the Kochava SDK (not served by any registry): only the members this app calls.
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public enum JsonType {
    Invalid,
    Null,
    String,
    Boolean,
    Number,
    JsonObject,
    JsonArray;

    /** The JSON type of a value: null and JSONObject.NULL are Null; anything not JSON is Invalid. */
    public static JsonType getType(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        }
        if (value instanceof java.lang.String) {
            return String;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof java.lang.Number) {
            return Number;
        }
        if (value instanceof JSONObject) {
            return JsonObject;
        }
        if (value instanceof JSONArray) {
            return JsonArray;
        }
        return Invalid;
    }
}
