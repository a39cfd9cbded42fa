package unnamed;

/**
 * The payment back end's loyalty account link (loyalty/excentus/useraccountinfo), the two calls
 * FuelRewardsRepositoryImpl makes on its tracker (the Impl's PaymentApi2: the listed PaymentApi2 is
 * another version without them); PaymentApiClient implements it.
 */
public interface LoyaltyAccountLink {
    UserEntity getLoyaltyAccount(String jwtToken);

    void linkLoyaltyAccount(String jwtToken, String accountNumber, String memberId, String loyaltyAccessToken,
            String loyaltyRefreshToken, long expiration);
}
