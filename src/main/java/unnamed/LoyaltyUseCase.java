package unnamed;

/**
 * The QR step's loyalty lookup in Canada (written from PaymentPresenter, its caller): the station
 * of the payment with its amenities, whose CAA discounts and exclusive program the step shows.
 * Neither the payments repository nor the station sources of this version answer it, so no
 * implementation is written.
 */
public abstract class LoyaltyUseCase extends UseCase<LoyaltyParams, LoyaltyResponse> {
}
