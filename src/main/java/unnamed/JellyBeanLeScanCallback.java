/*
 * Receives each Bluetooth LE advertisement from the platform scan callback, logs its arrival and
 * hands the device, signal strength, raw advertisement record and arrival time to the scanner's
 * scan processor.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class JellyBeanLeScanCallback implements BluetoothAdapter.LeScanCallback {
    public final LeScanner scanner;

    public JellyBeanLeScanCallback(LeScanner leScanner) {
        this.scanner = leScanner;
    }

    @Override // android.bluetooth.BluetoothAdapter.LeScanCallback
    public final void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bArr) {
        Log2.debug("CycledLeScannerForJellyBeanMr2", "got record");
        CycledScanCallback scanCallback = this.scanner.scanCallback;
        // The timestamp is taken on arrival, as wall-clock milliseconds since the epoch.
        long currentTimeMillis = System.currentTimeMillis();
        ((ScanProcessor$Callback) scanCallback).this$0.processScanResult(i, currentTimeMillis, bluetoothDevice, bArr);
        this.scanner.getClass();
    }
}
