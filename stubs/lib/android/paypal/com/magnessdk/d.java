// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

import java.io.Closeable;
import java.io.IOException;

/** Helpers. */
public final class d {
    private d() {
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
