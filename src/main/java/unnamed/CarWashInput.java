package unnamed;

/**
 * What BeaconCarWashRepository reports: the car wash, its code and the beacon state (lower case).
 */
public final class CarWashInput {
    public final String id;
    public final String code;
    public final String state;

    public CarWashInput(String id, String code, String state) {
        this.id = id;
        this.code = code;
        this.state = state;
    }
}
