package unnamed;

import java.util.List;

/**
 * The answer of the QR step's loyalty lookup: the stations found, the nearest first (written from
 * PaymentPresenter, which reads the amenities of the first).
 */
public final class LoyaltyResponse {
    public final List<Station> stations;

    public LoyaltyResponse(List<Station> stations) {
        this.stations = stations;
    }
}
