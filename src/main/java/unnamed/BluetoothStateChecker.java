/*
 * Reports whether the default Bluetooth adapter is switched on; if getDefaultAdapter returns null,
 * the not-null check throws instead of answering false.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothStateChecker implements BluetoothStateProvider {
    @Override
    public final boolean isBluetoothEnabled() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        Intrinsics.checkNotNullExpressionValue(defaultAdapter, "getDefaultAdapter(...)");
        return defaultAdapter.isEnabled();
    }
}
