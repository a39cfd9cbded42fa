/*
 * Builds JavaScript snippets that define getter functions on the _UAirship object, and reads the
 * bridge script from a raw resource. ScriptBuilder collects one snippet per added key. The
 * constructor copies the builder's list, so later builder additions do not change a built
 * instance.
 */
package unnamed;

import android.content.Context;

import com.shell.sitibv.motorist.america.R;
import com.urbanairship.UALog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public final class NativeBridgeScript {
    public final ArrayList scripts;

    public NativeBridgeScript(ScriptBuilder builder) {
        scripts = new ArrayList<>(builder.scripts);
    }

    // Reads the native bridge from the resources
    public static String readNativeBridge(Context context) throws IOException {
        InputStream is = context.getResources().openRawResource(R.raw.ua_native_bridge);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            // Reads in 1 KB chunks until read returns -1 at end of stream. Each write uses only
            // the length actually read, so a short final read adds no stale buffer bytes.
            for (int length; (length = is.read(buffer)) != -1; ) {
                byteArrayOutputStream.write(buffer, 0, length);
            }

            // Bytes are decoded with the platform default charset.
            return byteArrayOutputStream.toString();
        } finally {
            // Close the streams
            try {
                // A close failure is logged and not rethrown, so a completed read still returns
                // its text. If the input close throws, the byte stream close is skipped, which has
                // no effect because closing a ByteArrayOutputStream does nothing.
                is.close();
                byteArrayOutputStream.close();
            } catch (Exception e) {
                UALog.d(e, "Failed to close streams");
            }
        }
    }

    public final static class ScriptBuilder {
        public final ArrayList scripts = new ArrayList();

        public final void addValue(String key, JsonConvertible value) {
            Json json;

            if (value != null) {
                json = value.toJsonValue();
            } else {
                // A null value becomes JSON null, so the generated getter returns null.
                json = Json.NULL;
            }

            Locale locale = Locale.ROOT;
            String locator = "_UAirship.";
            StringBuilder keyBuilder = new StringBuilder().append(locator).append(key);
            String blob = json.toString();
            // For key x, the script is "_UAirship.x = function(){return ", followed by the value's
            // JSON text, followed by ";};".
            keyBuilder.append(" = function(){return ").append(blob).append(";};");
            String script = keyBuilder.toString();

            scripts.add(script);
        }

        public final void addStringValue(String key, String value) {
            addValue(key, Json.wrap(value));
        }

    }
}
