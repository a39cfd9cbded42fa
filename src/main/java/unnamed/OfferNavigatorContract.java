package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

/**
 * The screens OfferNavigator opens for its presenter.
 */
public interface OfferNavigatorContract {
    void goToOfferDetails(OfferDetailModel offer, OfferType offerType, Address itemInfo);
}
