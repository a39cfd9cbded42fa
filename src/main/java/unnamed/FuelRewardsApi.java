/*
 * Interface of fourteen calls, declared with no implementation and no required call order. They
 * take strings, ints and request objects and return response entities. Most calls pair an int
 * offset with a location id or transaction date, and three of them also take an authToken.
 */
package unnamed;

import java.util.ArrayList;

public interface FuelRewardsApi {
    EmailValidationEntity queryOffers(String id, String value);

    FuelRewardsAccessToken getSettings();

    ProgramResponse getFuelStations(int offset, String locationId);

    DetailsResponse updateProfile(String token, DetailsRequest details);

    FuelRewardsAccessToken fetchConfig(String fuelType);

    AccountResponse getPromotion(int offset, String transactionDate);

    UserEntity createOrder(String locationId, RedeemCode orderRequest);

    RewardsResponse getReceipt(String transactionId, String searchString);

    ProgramResponse getFuelStation(int offset, String locationId);

    LoginRequestSource getTransactions(int offset, String transactionDate, String authToken);

    FuelRewardsMemberToken getBalance(int offset, String transactionDate, String authToken);

    OfferDetailsResponse getLoyaltyCard(int offset, String authToken);

    /**
     * Returns a raw ArrayList, so callers get no compile-time check of the element type.
     */
    ArrayList searchStations(String query, int status, int offset, String locationId);

    UserEntity createReservation(String locationId, String transactionId, String userEmail);
}
