/*
 * Runnable that starts a Bluetooth LE scan on the given adapter with the given callback, logging
 * any exception the platform throws instead of rethrowing it.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public final class LeScanStarter implements Runnable {
   public final BluetoothAdapter adapter;
   public final BluetoothAdapter.LeScanCallback callback;

   public LeScanStarter(BluetoothAdapter adapter, BluetoothAdapter.LeScanCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public final void run() {
      try {
         adapter.startLeScan(callback);
      } catch (Exception e) {
         Log2.error(e, "CycledLeScannerForJellyBeanMr2", "Internal Android exception in startLeScan()");
      }
   }
}
