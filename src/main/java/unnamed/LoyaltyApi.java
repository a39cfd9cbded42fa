package unnamed;

import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

import java.util.List;

/**
 * Loyalty account operations (the AIS loyalty gateway, LoyaltyRepository's); every call returns a
 * Result instead of throwing.
 */
public interface LoyaltyApi {
    Result<OfferRedemption> getCardDetails(String str, String str2, String str3);

    Result<UnitValue> getAccount();

    Result<AccessToken> getStatus();

    Result<AccessToken> getSettings();

    Result<UnitValue> getSummary();

    /**
     * The two Integer arguments may be null, while the int one may not.
     */
    Result getTransactions(Integer num, Integer num2, int i, String str, String str2);

    Result<AisUserBenefits> getPointsBalance(String str, String str2);

    Result<DiscountInfo> setNotificationsEnabled(boolean z);

    Result<UnitValue> getOffers();

    Result<DiscountInfo> linkCard(String str, String str2, String str3, AisLoyaltyType aisLoyaltyType);

    Result<DiscountInfo> redeemReward(AisUserParams aisUserParams);

    Result<DiscountInfo> unlinkCard(String str, String str2, String str3, AisLoyaltyType aisLoyaltyType);

    Result<UnitValue> updateSettings(AccessToken accessToken);

    Result registerCard(String str, String str2, String str3, boolean z, String str4);

    Result<DiscountInfo> cancelReward(AisUserParams aisUserParams);

    /**
     * Privacy consent flags are nullable Booleans, so null can be passed where a choice is left
     * unset.
     */
    Result<DiscountInfo> updatePreferences(String str, String str2, String str3, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, String str4);
}
