/*
 * View contract for a screen that shows loading, errors, offer lists and offer details, updates a
 * location, and handles back and offer selection.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;

public interface EvRechargeNavigator extends BaseView {
    void updateLocation(double x, double y);

    void showLoading();

    void hideLoading();

    void showError(ErrorInfo error);

    void onBack();

    void showOffers(int first, OfferType offerType, int second, ArrayList offers);

    void showDetails(OfferDetails details);

    void showOfferSelected(Offer offer, OfferType offerType);
}
