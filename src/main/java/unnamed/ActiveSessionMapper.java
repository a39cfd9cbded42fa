package unnamed;

/**
 * The charging screen's session from a polled one (EvChargingPresenter's call; declared nowhere,
 * written from it): the auth id, the session's status (id, energy, start, cost, last update; none
 * while the charger has not started) and the latest command's response type.
 */
public final class ActiveSessionMapper {
    private ActiveSessionMapper() {
    }

    public static EvRechargeActiveSession toActiveSession(Connector connector) {
        EvRechargeSession session = connector.session;
        EvRechargeStatus status = session != null ? new EvRechargeStatus(session.sessionId, session.kwh, session.startDatetime, session.totalCost, session.lastUpdated) : null;
        return new EvRechargeActiveSession(connector.authId, status, new EvRechargeSessionStatus(connector.latestStatus.responseType));
    }
}
