package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The QR step's CAA check (TimeoutInteractor), written from PaymentPresenter and CaaBannerLambda, its callers: whether
 * the user's AIS loyalty profile holds a CAA discount (LoyaltyApi's profile read, as CaaCheckHandler reads it); a
 * failed read is the answer.
 */
public final class CaaMembershipCheck extends TimeoutInteractor {
    public final LoyaltyApi loyaltyApi;

    public CaaMembershipCheck(LoyaltyApi loyaltyApi) {
        this.loyaltyApi = loyaltyApi;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<DiscountInfo> profile = this.loyaltyApi.setNotificationsEnabled(false);
        UseCase.emit(collector, profile instanceof Success ? new Success<>(((Success<DiscountInfo>) profile).data.caaDiscount != null, DataStatus.REMOTE) : profile);
        return UnitValue.INSTANCE;
    }
}
