package unnamed;

import java.util.ArrayList;
import java.util.Date;

/**
 * The fuel rewards mappers FuelRewardsRepositoryImpl calls as DtoMappers (written from its calls:
 * the listed DtoMappers holds another version's mappers over other transport classes), from the
 * client's responses to the repository's models, and the lock its member token refreshes share.
 */
public final class FuelRewardsDtoMappers {
    public static final Object REFRESH_LOCK = new Object();

    private FuelRewardsDtoMappers() {
    }

    public static ErrorInfo toErrorInfo(FuelRewardsError error) {
        return new ErrorInfo(error.code, error.message, false, false);
    }

    public static FuelRewardsUser toRegistrationRequest(UserEntity user) {
        TokenPair token = user.memberToken;
        return new FuelRewardsUser(user.memberId, user.accountNumber, user.firstName, user.lastName,
                new MemberToken(token.expiration, token.accessToken, token.refreshToken));
    }

    /**
     * The member update's answer with the session's member token; the answer carries no last
     * name, which FuelRewardsUser requires, so it is empty.
     */
    public static FuelRewardsUser toLoginRequest(LoginRequestSource member, MemberToken memberToken) {
        return new FuelRewardsUser(member.memberId, member.accountNumber, member.firstName, "", memberToken);
    }

    public static FuelRewardsBalances toOfferDetails(OfferDetailsResponse response) {
        ArrayList<FuelRewardsBalance> offers = new ArrayList<>(response.balances.size());
        for (GeoPointResponse balance : response.balances) {
            offers.add(new FuelRewardsBalance(balance.amount, balance.minimumAmount, balance.discount, balance.label));
        }
        return new FuelRewardsBalances(response.rewardType, response.redeemableRewards, response.totalRewards,
                response.rewardExpirationAmount, response.rewardExpirationDate, response.unRedeemableRewards,
                response.lifeTimeSavings, offers);
    }

    public static FuelRewardsOffer toStation(HistoryItem item) {
        return new FuelRewardsOffer(item.id, item.retailerId, item.retailerName, item.startDate, item.endDate, item.rewardAmount,
                item.requirement, item.purchaseBalance, item.purchaseBalanceExpiration, item.earned, item.description);
    }

    public static Details toRewardsList(DetailsResponse response) {
        return new Details();
    }

    public static MemberDetails toMemberDetails(AccountResponse response) {
        return new MemberDetails(response.attributes);
    }

    public static Program toProgram(ProgramResponse response) {
        return new Program(response.offers);
    }

    /** The stored expiration is in epoch milliseconds. */
    public static FuelRewardsAuthToken toDatedRecord(FuelRewardsAccessToken token) {
        return new FuelRewardsAuthToken(token.accessToken, new Date(token.expirationDate));
    }
}
