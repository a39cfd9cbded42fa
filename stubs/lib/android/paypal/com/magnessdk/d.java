// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

import android.hardware.Sensor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;

/** Helpers. */
public final class d {
    private d() {
    }

    /** A sensor's descriptive fields. */
    public static JSONObject d(Sensor sensor) {
        JSONObject info = new JSONObject();
        try {
            info.put("name", sensor.getName());
            info.put("vendor", sensor.getVendor());
            info.put("type", sensor.getType());
        } catch (JSONException ignored) {
            // the keys are non-null, so put never throws here
        }
        return info;
    }

    /** Closes quietly. */
    public static void e(Class<?> caller, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is gone either way
        }
    }
}
