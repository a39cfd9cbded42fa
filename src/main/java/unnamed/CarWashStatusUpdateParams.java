package unnamed;

/**
 * The parameters of ChargerSearchAction (the car wash service's status update, ProfileRemoteSource.updateProfile):
 * its kind and target, the two values that update takes. Written from the use case's reads; the sources name the
 * type ServiceResolver5, a merged lambda of that name.
 */
public final class CarWashStatusUpdateParams {
    public final String kind;
    public final String target;

    public CarWashStatusUpdateParams(String kind, String target) {
        this.kind = kind;
        this.target = target;
    }
}
