/*
 * Gathers device details at construction as char arrays: a library version string, the default
 * locale's display language, and an OsVersionInfo filled from Build.VERSION. Before that, it
 * derives the static lastIndex from defaultFlags. The settings, state, payload and key-buffer
 * fields are not set here and start as null.
 */
package unnamed;

import android.os.Build;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONObject;

public final class SdkDeviceInfo implements Serializable {
    public static int lastIndex;
    public static int defaultFlags = 1;
    public final char[] libVersion;
    public final char[] languageCode;
    public final OsVersionInfo deviceInfoHeader;
    public final DeviceInfoHelper helper = new DeviceInfoHelper();
    public final DeviceInfoStorage storage = DeviceInfoStorage.getInstance();
    public DeviceInfoSettings settings;
    public AuthState authState;
    public RequestState requestState;
    public SessionState sessionState;
    public CallbackState callbackState;
    public JSONObject jsonPayload;
    public char[] keyBuffer;

    public SdkDeviceInfo() {
        // Worked through with defaultFlags 1: low is 1, (1 ^ 7) | 1 is 7, and the double negation
        // leaves 7. The sum is (1 & 7) + (7 | 1) = 8, so lastIndex is 8 and parity is 0.
        int flags = defaultFlags;
        int low = flags & 7;
        int mixed = -(-(flags ^ 7 | low));
        int sum = (low & mixed) + (mixed | low);
        lastIndex = sum % 128;
        int parity = sum % 2;
        char[] version = CharArrays.fromString("2.2.7-2");
        // An odd value deliberately ends in a division by zero
        if (parity != 0) {
            int trap = 29 / 0;
        }
        libVersion = version;
        languageCode = CharArrays.fromString(Locale.getDefault().getDisplayLanguage());
        OsVersionInfo osInfo = new OsVersionInfo();
        // The default tag is cloned so that this instance's array is separate from the shared
        // constant.
        osInfo.tag = (char[]) OsVersionInfo.DEFAULT_TAG.clone();
        osInfo.release = CharArrays.fromString(Build.VERSION.RELEASE);
        int sdkInt = Build.VERSION.SDK_INT;
        // The SDK number is kept both as text and, further down, as an int.
        osInfo.sdkIntText = CharArrays.fromString(String.valueOf(sdkInt));
        // Looks up the VERSION_CODES field whose value equals the SDK number; empty when none matches.
        osInfo.versionCodeName = CharArrays.fromString(versionCodeName(sdkInt));
        osInfo.codename = CharArrays.fromString(Build.VERSION.CODENAME);
        osInfo.incremental = CharArrays.fromString(Build.VERSION.INCREMENTAL);
        osInfo.previewSdkInt = Build.VERSION.PREVIEW_SDK_INT;
        osInfo.sdkInt = sdkInt;
        osInfo.securityPatch = CharArrays.fromString(Build.VERSION.SECURITY_PATCH);
        deviceInfoHeader = osInfo;
    }

    /**
     * Returns the first matching int field in getFields order, which Java leaves unspecified, so
     * if two codes share a value either name may be returned.
     */
    private static String versionCodeName(int sdkInt) {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // Passing null to getInt reads the static field's value.
                if (field.getType() == int.class && field.getInt(null) == sdkInt) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // Skip fields that cannot be read.
            }
        }
        return "";
    }
}
