package unnamed;

import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

/**
 * The US loyalty service (Epsilon) for the signed-in user: the loyalty profile and its link to a
 * Fuel Rewards account, the offers, and what became of a push (delivered, dismissed or opened).
 * RemoteLoyaltyRepository implements it; the messaging worker and the push-opened use case call
 * sync, the Prime sync its profile and link calls.
 */
public interface PushSyncService {
    Result<Unit> sync(String ssoAccessToken, String devicePushToken, String communicationId, EpsilonPushesEvent event);

    /** Forgets the stored loyalty profile and offers. */
    Result<Unit> clearCache();

    /** Links the loyalty profile to the Fuel Rewards account number. */
    Result<Unit> linkAccount(String ssoAccessToken, String frAccountNumber);

    /** Unlinks the loyalty profile linked under profileId. */
    Result<Unit> unlinkProfile(String ssoAccessToken, String profileId);

    /** The loyalty profile: the stored one unless none is stored, forceRemote is set or the params ask for EV consents. */
    Result<EpsilonProfile> fetchProfile(String ssoAccessToken, boolean forceRemote, GetEpsilonProfileParams params);

    Result createProfile(String ssoAccessToken, String firstName, String lastName, LinkedHashMap activatedServices);

    /** Activates (or deactivates) an offer; the stored offers are fetched again. */
    Result<Unit> activateOffer(String ssoAccessToken, String offerId, boolean activate);

    /** The loyalty profile's subscription consents. */
    Result<List<ConsentEntry>> getCards(String ssoAccessToken);

    /** The offers valid now; isEvOffer null keeps EV and other offers alike. */
    Result<List<Offer>> getActiveOffers(String ssoAccessToken, Boolean isEvOffer);
}
