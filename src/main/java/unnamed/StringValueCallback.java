/*
 * Receives a value, casts it to String and discards it; a non-String value makes the cast throw.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String value2 = (String) value;
    }
}
