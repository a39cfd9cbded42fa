package unnamed;

import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

/**
 * The input of PaymentStationsUseCase: the stations type and whether only pay-at-pump stations
 * count. Declared nowhere: written from its callers (the use case, and USPaymentsPresenter, which
 * leaves the type to its default, PAYMENTS, with mask bit 1).
 */
public final class StationsParams {
    public final StationsConfigurationTypes type;
    public final boolean payAtPumpEnabled;

    public StationsParams(StationsConfigurationTypes type, boolean payAtPumpEnabled) {
        this.type = type;
        this.payAtPumpEnabled = payAtPumpEnabled;
    }

    public StationsParams(StationsConfigurationTypes type, boolean payAtPumpEnabled, int mask) {
        this((mask & 1) != 0 ? StationsConfigurationTypes.PAYMENTS : type, payAtPumpEnabled);
    }
}
