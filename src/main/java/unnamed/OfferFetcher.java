/*
 * Single-method contract that returns a Result of ReceiptsPage for an int, a location, two
 * nullable integers and a list of offer tags.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferTag;

import java.util.List;

public interface OfferFetcher {
    Result<ReceiptsPage> fetchOffers(int i, Location2 location2, Integer num, List<? extends OfferTag> list, Integer num2);
}
