package unnamed;

import com.telnono.fireblade.presentation.homeev.PaymentSheetType;

/**
 * Analytics of the EV home: its screen, the nearby station card, the tiles, the charge menu and
 * the payment sheet.
 */
public interface HomeEvAnalytics {
    void trackEvHomepage();

    void trackNearbyCardDetail();

    void trackStationNavigate(String stationName, String distance);

    void trackNearbyCardWhileCharging();

    void trackEvTileCta(String cta);

    void trackChargeMenuClick();

    void trackPaymentSheet(PaymentSheetType type, String analyticsPaymentName);

    void trackPaymentSheetAction(PaymentSheetType type);
}
