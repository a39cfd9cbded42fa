package unnamed;

import android.util.Log;

/** The attribution tracker's log of rejected call parameters, under the tracker's "KVA/" tag. */
public final class ParameterLogger {
    public final String tag;

    public ParameterLogger(String category) {
        this.tag = "KVA/" + category;
    }

    public static void logNullParameter(ParameterLogger logger, String method, String parameter) {
        Log.w(logger.tag, method + ": " + parameter + " is null");
    }
}
