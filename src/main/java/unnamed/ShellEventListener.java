package unnamed;

import java.util.List;

/**
 * Callbacks for a shell flow; onItemsLoaded receives the loaded rewards items.
 */
public interface ShellEventListener {
    void onStart();

    void onResult(String fName, String jName);

    void onEnd();

    void onRefresh();

    void onItemsLoaded(List<BeaconCarWashPurchasedProductViewModel> items);
}
