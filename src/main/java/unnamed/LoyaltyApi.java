/*
 * Declares the loyalty gateway's calls, each returning a Result that callers must inspect for
 * success. Some calls need no arguments, and most others take the SSO user ID and access token.
 */
package unnamed;

import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

import java.util.List;

/**
 * Loyalty account operations (the AIS loyalty gateway, LoyaltyRepository's); every call returns a
 * Result instead of throwing.
 */
public interface LoyaltyApi {
    Result<OfferRedemption> getCardDetails(String externalLoyaltyId, String ssoAccessToken, String offerId);

    Result<UnitValue> getAccount();

    Result<AccessToken> getStatus();

    Result<AccessToken> getSettings();

    Result<UnitValue> getSummary();

    /**
     * This returns a raw Result with no type argument, so callers cast its payload.
     */
    Result getTransactions(Integer pageNumber, Integer pageSize, int ttl, String ssoID, String ssoAccessToken);

    /**
     * Takes only the SSO user ID and access token.
     */
    Result<AisUserBenefits> getPointsBalance(String ssoUserId, String ssoAccessToken);

    Result<DiscountInfo> setNotificationsEnabled(boolean enabled);

    Result<UnitValue> getOffers();

    /**
     * Takes the same arguments as unlinkCard, so the two calls differ only in the operation
     * performed.
     */
    Result<DiscountInfo> linkCard(String ssoUserId, String ssoAccessToken, String loyaltyId, AisLoyaltyType loyaltyType);

    /**
     * Redeeming and cancelling a reward both take a single AisUserParams rather than separate
     * credentials.
     */
    Result<DiscountInfo> redeemReward(AisUserParams aisUserParams);

    Result<DiscountInfo> unlinkCard(String ssoUserId, String ssoAccessToken, String loyaltyId, AisLoyaltyType loyaltyType);

    Result<UnitValue> updateSettings(AccessToken accessToken);

    /**
     * Returns a raw Result like getTransactions, and evOnly is a primitive boolean.
     */
    Result registerCard(String ssoUserId, String ssoAccessToken, String ssoEmail, boolean evOnly, String cardType);

    Result<DiscountInfo> cancelReward(AisUserParams aisUserParams);

    /**
     * The boxed Boolean parameters accept null, unlike the primitive flags elsewhere in this
     * interface.
     */
    Result<DiscountInfo> updatePreferences(String ssoUserId, String ssoAccessToken, String firstName, Boolean marketingConsent, Boolean terms, Boolean email, Boolean pushNotification, Boolean inAppNotification, Boolean deviceNotification, String language);
}
