package unnamed;

/**
 * The runtime permissions the car wash beacon screens ask for (Android 12 and later) before they
 * scan for the car wash's Bluetooth beacon.
 */
public final class ShellUtils {

    public static final String[] bluetoothPermissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.BLUETOOTH_CONNECT"};

    public static Boolean hasBluetoothPermission = null;

    private ShellUtils() {
    }
}
