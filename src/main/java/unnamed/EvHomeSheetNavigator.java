package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;

/**
 * The EV home sheet's routes, as EvHomeSheetNavigatorImpl opens them: station locator, offer and station
 * details, charging, payments and soft update.
 */
public interface EvHomeSheetNavigator extends Navigator2 {
    void goToUsPayments(OriginFlow flow, boolean isEvPreauth);

    void goToStationLocatorSheet();

    void goToPaymentsForResult();

    void navigateToOfferDetails(OfferDetailModel offerDetail, OfferType selectedOfferType);

    void goToSoftUpdate();

    void goToPaymentsFlow();

    void goToStationDetail(EvStationLocatorDetailParams detailParams);

    void goToChargingSheet(EvRechargeFlowParams chargingModel);
}
