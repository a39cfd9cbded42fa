package unnamed;

import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

import java.util.List;

/**
 * Loyalty account operations; every call returns a gf1 that wraps the eventual result.
 */
public interface LinkRepository {
    gf1<OfferRedemption> checkLink(String str, String str2, String str3);

    gf1<UnitValue> getAccount();

    gf1<AccessToken> getAccountSettings();

    gf1<AccessToken> getCardSettings();

    gf1<UnitValue> getLoyaltyStatus();

    /**
     * The two Integer arguments may be null, while the int one may not.
     */
    gf1<List<MarketingOffer>> getMarketingOffers(Integer num, Integer num2, int i, String str, String str2);

    gf1<AisUserBenefits> getMembershipTiers(String str, String str2);

    gf1<DiscountInfo> getPreferences(boolean z);

    gf1<UnitValue> getPrivacySettings();

    gf1<DiscountInfo> linkAccount(String str, String str2, String str3, AisLoyaltyType aisLoyaltyType);

    gf1<DiscountInfo> redeemOffer(AisUserParams aisUserParams);

    gf1<DiscountInfo> removeCard(String str, String str2, String str3, AisLoyaltyType aisLoyaltyType);

    gf1<UnitValue> saveAccountSettings(AccessToken accessToken);

    gf1 sendReceipt(String str, String str2, String str3, boolean z, String str4);

    gf1<DiscountInfo> undoOfferRedemption(AisUserParams aisUserParams);

    /**
     * Privacy consent flags are nullable Booleans, so null can be passed where a choice is left
     * unset.
     */
    gf1<DiscountInfo> updatePrivacySettings(String str, String str2, String str3, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, String str4);
}
