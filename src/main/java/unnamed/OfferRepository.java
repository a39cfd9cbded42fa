package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferTag;

import java.util.List;

/**
 * The offers bank's remote source: one page of offers near a location (or national), by tags.
 * OfferSearchRepository implements it; RemoteOfferBankRepository and its factory named it
 * OfferSource and PreferencesDependency, names declared nowhere.
 */
public interface OfferRepository {
    OffersBankPage fetchOffers(int pageNumber, Location2 where, Integer categoryId, List<? extends OfferTag> tags, Integer distance) throws ErrorException;
}
