package unnamed;

import java.util.List;

/**
 * Callbacks for a shell flow; onItemsLoaded receives the loaded rewards items.
 */
public interface ShellEventListener {
    /** Asks for the Bluetooth permissions a Kesseltronics product needs (the screen's; Fragment.onStart is taken). */
    void requestBluetoothPermission();

    void onResult(String fName, String jName);

    void onEnd();

    void onRefresh();

    void onItemsLoaded(List<BeaconCarWashPurchasedProductViewModel> items);
}
