/*
 * Wraps two newer platform calls: a type-checked Serializable read of the "data" key, and
 * registration of a back callback at a fixed priority.
 */
package unnamed;

import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

public final class CompatUtils {
  public static Serializable getSerializableData(Bundle bundle2) {
    return bundle2.getSerializable("data", Boolean.class);
  }

  public static void registerBackCallback(OnBackInvokedDispatcher androidxActivityBackCallback, BackCallbackForwarder onBackInvokedCallback) {
    // Callbacks with a higher priority receive the back event before those with a lower one.
    androidxActivityBackCallback.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
  }
}
