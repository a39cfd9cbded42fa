package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconProviderState;

/**
 * The car wash being started: its id, the wash code and how near the beacon is.
 */
public final class CarWashInfo {
    public final String id;
    public final String code;
    public BeaconProviderState state;

    public CarWashInfo(String id, String code, BeaconProviderState state) {
        this.id = id;
        this.code = code;
        this.state = state;
    }
}
