/*
 * Contract for the fuel rewards server calls. Calls take the app access token, a member's account
 * number and member access token, or refresh tokens. Some declare checked exceptions, and others
 * declare none.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The fuel rewards server, as FuelRewardsClient implements it: the app token calls, the member
 * calls (account number and member token) and the sign-in calls.
 */
public interface RemoteApi {
    EmailValidationEntity checkEmailStatus(String accessToken, String email) throws Exception;

    /**
     * The only call here with no arguments; it yields an app access token.
     */
    FuelRewardsAccessToken fetchAccessToken() throws Exception;

    ProgramResponse getRetailerOffers(int siteId, String accessToken);

    DetailsResponse getLocations(String accessToken, DetailsRequest request);

    FuelRewardsAccessToken refreshAccessToken(String refreshToken) throws Exception;

    AccountResponse getMemberDetails(int accountNumber, String memberAccessToken);

    UserEntity enrollMember(String accessToken, RedeemCode redeemCode) throws Exception;

    RewardsResponse checkPhoneRegistered(String accessToken, String phoneNo) throws Exception;

    ProgramResponse getOffers(int siteId, String accessToken);

    /**
     * Needs both the app access token and the member refresh token, and returns a token pair.
     */
    TokenPair refreshMemberToken(int accountNumber, String accessToken, String memberRefreshToken);

    OfferDetailsResponse getMemberBalances(int accountNumber, String memberAccessToken);

    /**
     * Returns a raw ArrayList, so callers must cast its elements.
     */
    ArrayList getRewardsInProgress(String memberAccessToken, int accountNumber, int offerId, String accessToken);

    UserEntity login(String accessToken, String username, String password);

    LoginRequestSource getMemberAccount(int accountNumber, String memberAccessToken, String phoneNumber) throws Exception;
}
