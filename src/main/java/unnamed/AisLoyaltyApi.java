package unnamed;

import com.telnono.fireblade.remotedatasource.api.azureintegrationservices.params.AisLoyaltyRemoteType;

import java.util.List;

/**
 * The AIS loyalty gateway's remote calls as LoyaltyRepository makes them (declared nowhere; written
 * from those calls): each takes the SSO user and token and the gateway's access token and its type.
 * Nothing in the build implements it yet (AisApi, the service it would call, is out).
 */
public interface AisLoyaltyApi {
    List<AisTransactionsAndReceiptsTransactionsRemoteEntity> getTransactions(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType, Integer nextTimeInterval, Integer sinceTimeInterval, int pageSize);

    AisAccessCodeEntity getAccount();

    OfferRedemption redeemOffer(String externalLoyaltyId, String ssoAccessToken, String accessToken, String tokenType, String offerId);

    AisBenefitsResponseRemoteEntity getPointsBalance(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType);

    AisUserProfileRemoteEntity linkCard(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType, String loyaltyId);

    AisUserProfileRemoteEntity updatePreferences(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType, String firstName, Boolean marketingConsent, Boolean terms, Boolean email, Boolean pushNotification, Boolean inAppNotification, Boolean deviceNotification, String language);

    AisUserProfileRemoteEntity unlinkCard(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType, String loyaltyId, AisLoyaltyRemoteType loyaltyType);

    AisUserProfileRemoteEntity updateProfile(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType, String email, String firstName, Boolean marketingConsent, Boolean evMarketingConsent, Boolean notifications, Boolean evNotifications, Boolean inboxMessageConsent, Boolean evInboxMessageConsent, String language);

    List<LoyaltyEntry> getLoyalties(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType, String cardType);

    AisUserProfileRemoteEntity cancelReward(String ssoUserId, String ssoAccessToken, String accessToken, String tokenType) throws ProcessingException;
}
