package unnamed;

/**
 * A started EV charge session as the repository answers it (EvStationRepositoryImpl.getChargeOrder
 * builds it from EvRechargeStartSessionEntity): the session's auth id, which the recharge flow
 * reads as its title, and the start command's answer. Written from its callers.
 */
public final class StationInfo {
    public final String title;
    public final Availability availability;

    public StationInfo(String title, Availability availability) {
        this.title = title;
        this.availability = availability;
    }
}
