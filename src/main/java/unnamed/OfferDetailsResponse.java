package unnamed;

import java.util.List;

/**
 * The member's fuel rewards balances as the client's getMemberBalances answers them (the cache's
 * "fuelRewardsBalancesEntity"): read by RewardsPlaybackController.setListener and mapped to
 * FuelRewardsBalances by FuelRewardsDtoMappers.toOfferDetails; one balance per offer.
 */
public final class OfferDetailsResponse {
    public final String rewardType;
    public final double redeemableRewards;
    public final String totalRewards;
    public final String rewardExpirationAmount;
    public final String rewardExpirationDate;
    public final String unRedeemableRewards;
    public final String lifeTimeSavings;
    public final List<GeoPointResponse> balances;

    public OfferDetailsResponse(String rewardType, double redeemableRewards, String totalRewards, String rewardExpirationAmount,
            String rewardExpirationDate, String unRedeemableRewards, String lifeTimeSavings, List<GeoPointResponse> balances) {
        this.rewardType = rewardType;
        this.redeemableRewards = redeemableRewards;
        this.totalRewards = totalRewards;
        this.rewardExpirationAmount = rewardExpirationAmount;
        this.rewardExpirationDate = rewardExpirationDate;
        this.unRedeemableRewards = unRedeemableRewards;
        this.lifeTimeSavings = lifeTimeSavings;
        this.balances = balances;
    }
}
