package unnamed;

import java.util.List;

/**
 * A fuel rewards program record (ApiService.fetchRecord, getLocationInfo): the offers of the answer, as the station's
 * offers (ResultLambda) read them.
 */
public final class Program {
    public final List<FuelRewardsOfferDetails2> offers;

    public Program(List<FuelRewardsOfferDetails2> offers) {
        this.offers = offers;
    }
}
