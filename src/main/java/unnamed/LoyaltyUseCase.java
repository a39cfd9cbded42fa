package unnamed;

/**
 * The QR step's loyalty lookup in Canada (written from PaymentPresenter, its caller): the station
 * of the payment with its amenities, whose CAA discounts and exclusive program the step shows.
 * Its implementation is StationAmenitiesLookup.
 */
public abstract class LoyaltyUseCase extends UseCase<LoyaltyParams, LoyaltyResponse> {
}
