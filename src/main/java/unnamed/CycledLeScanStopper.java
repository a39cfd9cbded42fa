/*
 * Runnable that stops a Bluetooth LE scan for the stored adapter and callback pair.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public final class CycledLeScanStopper implements Runnable {
    public final BluetoothAdapter adapter;
    public final BluetoothAdapter.LeScanCallback callback;

    public CycledLeScanStopper(BluetoothAdapter bluetoothAdapter, BluetoothAdapter.LeScanCallback leScanCallback) {
        this.adapter = bluetoothAdapter;
        this.callback = leScanCallback;
    }

    @Override
    public final void run() {
        // stopLeScan can throw from inside the platform; the exception is logged and not rethrown,
        // so the thread running this keeps going.
        try {
            this.adapter.stopLeScan(this.callback);
        } catch (Exception e) {
            Log2.error(e, "CycledLeScannerForJellyBeanMr2", "Internal Android exception in stopLeScan()");
        }
    }
}
