package unnamed;

/**
 * The API key and headers of the Fuel Rewards link and its removal's request (LoyaltyRemoteDataSource); a single shared instance.
 */
public final class FuelRewardsAccountMapper extends AuthorizedRequestHeaders<FuelRewardsAccountRequest> {
    public static final FuelRewardsAccountMapper INSTANCE = new FuelRewardsAccountMapper();
}
