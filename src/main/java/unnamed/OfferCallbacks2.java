package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;

/**
 * Navigator callbacks for the offer flow: navigation, loading state, result and error.
 */
public interface OfferCallbacks2 extends Navigator2 {
    void navigateToFlow(OriginFlow originFlow, boolean navigateManually);

    void onComplete();

    void onCancel();

    void showOffer(OfferDetailModel offerDetail, OfferType offerType);

    void showLoading();

    void hideLoading();

    void onResult(EvStationLocatorDetailParams params);

    void showError(EvRechargeFlowParams params);
}
