package unnamed;

import java.util.List;

/**
 * A fuel rewards program record (ApiService.fetchRecord, getLocationInfo): the offers of the answer, as the station's
 * offers (ResultLambda) read them.
 */
public final class Program {
    public final List<FuelRewardsOfferDetailsEntity> offers;

    public Program(List<FuelRewardsOfferDetailsEntity> offers) {
        this.offers = offers;
    }
}
