package unnamed;

/** Whether the device's Bluetooth is on (BluetoothStateChecker asks the adapter). */
public interface BluetoothStateProvider {
    boolean isBluetoothEnabled();
}
