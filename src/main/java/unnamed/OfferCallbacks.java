/*
 * The calls a presenter makes on its screen: move the map to a position, show or hide loading, and
 * open station details, the error flow, an offer list or a chosen offer.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import java.util.ArrayList;

/**
 * The screens EvHomeNavigator opens for its presenter.
 */
public interface OfferCallbacks {
    void updateLocation(double latitude, double longitude);

    void showLoading();

    void hideLoading();

    void showDetails(EvStationLocatorDetailParams params);

    void showError(EvRechargeFlowParams params);

    void showOffers(int i, OfferType offerType, int i2, ArrayList arrayList);

    void showOfferSelected(OfferDetailModel offer, OfferType offerType);

    void onBack();
}
