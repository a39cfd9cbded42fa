package unnamed;

import android.util.Log;

/** Checks the string parameters of the attribution tracker's calls. */
public final class StringParameters {
    /** A null value is logged and given back; a longer one than maxLength is logged and cut to it. */
    public static String validate(String value, int maxLength, ParameterLogger logger, String method, String parameter) {
        if (value == null) {
            ParameterLogger.logNullParameter(logger, method, parameter);
            return null;
        }
        if (value.length() > maxLength) {
            Log.w(logger.tag, method + ": " + parameter + " is longer than " + maxLength + " characters and is cut");
            return value.substring(0, maxLength);
        }
        return value;
    }
}
