package unnamed;

import com.google.crypto.tink.subtle.Bytes;

import org.json.JSONObject;

import kotlin.ExceptionsKt;

/**
 * Small helpers of the libraries copied here: Tink's byte concatenation, Kotlin's addSuppressed,
 * the maps SDK's byte-to-Boolean and Braintree's JSON string reads.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[]... chunks) throws java.security.GeneralSecurityException {
        return Bytes.concat(chunks);
    }

    public static byte[] concatBytes(byte[]... chunks) throws java.security.GeneralSecurityException {
        return Bytes.concat(chunks);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** -1 (absent) gives null, 0 false, 1 true. */
    public static Boolean toBoolean(byte value) {
        if (value == 0) {
            return Boolean.FALSE;
        }
        if (value == 1) {
            return Boolean.TRUE;
        }
        return null;
    }

    public static String optString(JSONObject json, String name, String fallback) {
        return json.isNull(name) ? fallback : json.optString(name, fallback);
    }

    public static String optStringOrDefault(JSONObject json, String name, String fallback) {
        return optString(json, name, fallback);
    }

    public static String optStringOr(JSONObject json, String name, String fallback) {
        return optString(json, name, fallback);
    }
}
