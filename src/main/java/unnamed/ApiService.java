package unnamed;

/**
 * The fuel rewards account: access token, login (credentials or SSO), session, profile, balances
 * and details.
 */
public interface ApiService {

    Result getAccessToken();

    Result getLoginFlag();

    Result getUserData();

    Result setCacheEnabled(boolean enabled);

    Result<UnitValue> saveToken(AccessToken accessToken);

    Result<Boolean> isSessionExpired();

    Result fetchRewardsStatus(String ssoIdToken);

    Result<FuelRewardsUser> loginWithCredentials(String username, String password);

    Result<FuelRewardsBalances> loginWithSso(String ssoIdToken);

    Result<FuelRewardsUser> exchangeSsoToken(String ssoIdToken, String code);

    Result saveSession(FuelRewardsUser fuelRewardsUser);

    Result fetchUserProfile(String ssoIdToken);

    Result<AuthToken> getFreshToken();

    Result getLocationInfo(LocationRequest2 location);

    Result<FuelRewardsUser> getValidSession(String ssoIdToken);

    Result logout(boolean shouldForget);

    Result<FuelRewardsUser> getCurrentSession();

    Result<FuelRewardsUser> refreshSession(String ssoIdToken);

    Result fetchPagedItems(int page, String ssoIdToken);

    Result fetchDetails(DetailsRequest details);

    Result fetchMemberDetails(String ssoIdToken);

    Result fetchRecord(int recordId);

    Result<String> getCurrentUserId();

    Result<FuelRewardsUser> redeemCode(RedeemCode redeemCode);

}
