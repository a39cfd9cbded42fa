/*
 * Callbacks a loyalty offers screen implements: offer list, count, details, empty state, hiding,
 * and supplying its adapter.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;

public interface LoyaltyOffersView {
    void showOffers(ArrayList<OfferDetailModel> offers);

    void showOfferCount(int offerCount);

    void showOfferDetails(OfferType offerType);

    void showEmptyState();

    void hideOffers();

    void hideLoading();

    OfferListParams getOffersAdapter();
}
