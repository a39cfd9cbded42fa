/*
 * Declares the fuel rewards account operations as calls that each answer a Result. Several take
 * the SSO id token as their only argument, and several answer the raw Result type, so callers of
 * those get no element type to rely on.
 */
package unnamed;

/**
 * The fuel rewards account: access token, login (credentials or SSO), session, profile, balances
 * and details.
 */
public interface ApiService {

    Result<FuelRewardsPrompt> getAccessToken();

    Result<BooleanResult> getLoginFlag();

    Result getUserData();

    Result setCacheEnabled(boolean enabled);

    Result<UnitValue> saveToken(FuelRewardsPrompt accessToken);

    Result<Boolean> isSessionExpired();

    Result<RewardsStatus> fetchRewardsStatus(String ssoIdToken);

    /**
     * Credential login answers a FuelRewardsUser, while the SSO login below answers
     * FuelRewardsBalances. The user object is also what saveSession takes and what redeemCode
     * answers.
     */
    Result<FuelRewardsUser> loginWithCredentials(String username, String password);

    Result<FuelRewardsBalances> loginWithSso(String ssoIdToken);

    Result<FuelRewardsUser> exchangeSsoToken(String ssoIdToken, String code);

    Result saveSession(FuelRewardsUser fuelRewardsUser);

    Result<EmailValidationState> fetchUserProfile(String ssoIdToken);

    Result<FuelRewardsAuthToken> getFreshToken();

    Result<LocationInfoResult> getLocationInfo(LocationInfoRequest location);

    Result<FuelRewardsUser> getValidSession(String ssoIdToken);

    Result logout(boolean shouldForget);

    Result<FuelRewardsUser> getCurrentSession();

    Result<FuelRewardsUser> refreshSession(String ssoIdToken);

    Result fetchPagedItems(int page, String ssoIdToken);

    Result<Details> fetchDetails(DetailsRequest details);

    Result<MemberDetails> fetchMemberDetails(String ssoIdToken);

    Result<Program> fetchRecord(int recordId);

    Result<String> getCurrentUserId();

    Result<FuelRewardsUser> redeemCode(RedeemCode redeemCode);

}
