/*
 * Keeps the fuel rewards user and a ready flag in static fields, so every instance reads and
 * writes the same state. setState converts a UserEntity into the in-memory entity, getState
 * converts it back, and reset clears it. setListener reads the balances and summary fields of an
 * OfferDetailsResponse.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import java.util.ArrayList;

public final class RewardsPlaybackController implements PlaybackController, KoinComponent {
    public static FuelRewardsUserMemoryEntity cache;
    public static boolean enabled;

    @Override
    public final Koin getKoin() {
        // Resolves Koin from GlobalContext rather than from a scoped container.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final boolean isReady() {
        return enabled;
    }

    @Override
    public final void setReady(boolean ready) {
        enabled = ready;
    }

    @Override
    public final void setListener(OfferDetailsResponse offerDetailsResponse) {
        Preconditions3.checkNotNull(offerDetailsResponse, "fuelRewardsBalancesEntity");
        Iterable balances = offerDetailsResponse.balances;
        // Pre-sizes the list from the balances collection, then converts each balance into a
        // RewardsBalance carrying amount, minimum, discount and label.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(balances));
        for (GeoPointResponse geoPointResponse : (Iterable<GeoPointResponse>) balances) {
            Preconditions3.checkNotNull(geoPointResponse, "<this>");
            arrayList.add(new RewardsBalance(geoPointResponse.amount, geoPointResponse.minimumAmount, geoPointResponse.discount, geoPointResponse.label));
        }
        Preconditions3.checkNotNull(offerDetailsResponse.rewardType, "rewardType");
        Preconditions3.checkNotNull(offerDetailsResponse.totalRewards, "totalRewards");
        Preconditions3.checkNotNull(offerDetailsResponse.rewardExpirationAmount, "rewardExpirationAmount");
        Preconditions3.checkNotNull(offerDetailsResponse.rewardExpirationDate, "rewardExpirationDate");
        Preconditions3.checkNotNull(offerDetailsResponse.unRedeemableRewards, "unRedeemableRewards");
        Preconditions3.checkNotNull(offerDetailsResponse.lifeTimeSavings, "lifeTimeSavings");
    }

    @Override
    public final UserEntity getState() {
        FuelRewardsUserMemoryEntity fuelRewardsUserMemoryEntity = cache;
        // With nothing cached there is no user, and null is returned rather than an empty entity.
        if (fuelRewardsUserMemoryEntity == null) {
            return null;
        }
        MemberToken memberToken = fuelRewardsUserMemoryEntity.memberToken;
        Preconditions3.checkNotNull(memberToken, "<this>");
        String accessToken = memberToken.accessToken;
        String refreshToken = memberToken.refreshToken;
        // Token fields move in the same order that setState uses (expiration, access, refresh), so
        // setState followed by getState yields matching values.
        return new UserEntity(fuelRewardsUserMemoryEntity.memberId, fuelRewardsUserMemoryEntity.accountNumber, fuelRewardsUserMemoryEntity.firstName, fuelRewardsUserMemoryEntity.lastName, new TokenPair(memberToken.expiration, accessToken, refreshToken));
    }

    @Override
    public final void reset() {
        // Clearing the static field affects every instance.
        cache = null;
    }

    @Override
    public final void setState(UserEntity userEntity) {
        // userEntity must be non-null. Its token pair is checked before the new cache entry
        // replaces any previous one.
        TokenPair fuelRewardsMemberToken = userEntity.memberToken;
        Preconditions3.checkNotNull(fuelRewardsMemberToken, "<this>");
        cache = new FuelRewardsUserMemoryEntity(userEntity.memberId, userEntity.accountNumber, userEntity.firstName, userEntity.lastName, new MemberToken(fuelRewardsMemberToken.expiration, fuelRewardsMemberToken.accessToken, fuelRewardsMemberToken.refreshToken));
    }
}
