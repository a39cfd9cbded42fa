package unnamed;

import org.json.JSONObject;

/**
 * Small helpers of the libraries copied here: Braintree's JSON string reads.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static String optString(JSONObject json, String name, String fallback) {
        return json.isNull(name) ? fallback : json.optString(name, fallback);
    }

    public static String optStringOr(JSONObject json, String name, String fallback) {
        return optString(json, name, fallback);
    }
}
