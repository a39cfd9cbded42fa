package unnamed;

import java.util.List;

/**
 * What PaymentStationsUseCase answers: the stations near the location (nearest first), the
 * location, and those of them that accept payments. Declared nowhere: written from its callers
 * (the use case and USPaymentsPresenter.processGetStationsResult).
 */
public final class PaymentStations {
    public final List<Station> allStations;
    public final Location2 location;
    public final List<Station> paymentStations;

    public PaymentStations(List<Station> allStations, Location2 location, List<Station> paymentStations) {
        this.allStations = allStations;
        this.location = location;
        this.paymentStations = paymentStations;
    }
}
