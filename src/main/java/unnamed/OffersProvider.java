/*
 * A DataProvider that also supplies a list of offers.
 */
package unnamed;

import java.util.ArrayList;

public interface OffersProvider extends DataProvider {
    ArrayList getOffers();
}
