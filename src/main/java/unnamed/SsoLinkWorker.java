/*
 * Use case that reads the locally stored user, the SSO token, and a DiscountInfo result from
 * LoyaltyApi.setNotificationsEnabled(false). It then emits exactly one result. That result is the
 * first failure among the three, or the result of getCardDetails called with the token and the
 * params' key. The id sent to getCardDetails depends on the params' program: the Air Miles or CAA
 * card's collector id, or the user's uuid for any other program. A missing Air Miles or CAA card
 * emits an ErrorResult instead.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;

/**
 * Opts the user in to an offer with the AIS gateway (LoyaltyApi.getCardDetails, its redeemOffer) using the SSO token,
 * choosing the card ID by the offer's loyalty program: the offer details' opt-in.
 */
public final class SsoLinkWorker extends UseCase<CardDetailsParams, OfferRedemption> implements KoinComponent {
    public final ContactRepository linkRepository;
    public final LoyaltyApi policyRepository;

    public SsoLinkWorker(LoyaltyApi loyaltyApi, ContactRepository authRepository) {
        this.policyRepository = loyaltyApi;
        this.linkRepository = authRepository;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        DataPolicy dataPolicy = DataPolicy.LOCAL;
        ContactRepository authRepository = this.linkRepository;
        // DataPolicy.LOCAL reads the user from local data rather than fetching it.
        Result deviceResult = authRepository.getUser(dataPolicy);
        Result tokenResult = authRepository.getSsoToken();
        // All three calls run before any result is checked. So setNotificationsEnabled(false) is
        // invoked even when the user or token lookup already failed.
        Result resultSetNotificationsEnabled = this.policyRepository.setNotificationsEnabled(false);
        if (!(deviceResult instanceof Success) || !(tokenResult instanceof Success) || !(resultSetNotificationsEnabled instanceof Success)) {
            // The first failure is reported: the device, the token, else the user's AIS profile (none
            // stored is no opt-in; the token's success passed on here showed the offer opted in).
            if (!(deviceResult instanceof Success)) {
                UseCase.emit(emitter, ResultMapper.toFailure(deviceResult, null));
            } else if (!(tokenResult instanceof Success)) {
                UseCase.emit(emitter, ResultMapper.toFailure(tokenResult, null));
            } else {
                UseCase.emit(emitter, ResultMapper.toFailure(resultSetNotificationsEnabled, null));
            }
        } else {
            // This branch is reached only when all three results are Success. The casts rely on
            // their data being SsoToken, DiscountInfo and SsoUser.
            String accessToken = ((SsoToken) ((Success) tokenResult).data).accessToken;
            // getParams() must be set before execute. A null program makes the enum switch throw
            // NullPointerException.
            switch (getParams().program) {
                case AIR_MILES: {
                    // unit stays null when the card is absent, and that null drives the error
                    // below.
                    UnitValue unit = null;
                    AisUserProfileDetailsRemoteEntity airMilesCard = (AisUserProfileDetailsRemoteEntity) ((DiscountInfo) ((Success) resultSetNotificationsEnabled).data).airMiles;
                    if (airMilesCard != null) {
                        UseCase.emit(emitter, this.policyRepository.getCardDetails(airMilesCard.getCollectorId(), accessToken, getParams().key));
                        unit = UnitValue.INSTANCE;
                    }
                    if (unit == null) {
                        // Sent in place of a card call, so the caller still receives exactly one
                        // result.
                        UseCase.emit(emitter, new ErrorResult(null, "airmiles not linked in sso", null, 5));
                    }
                    break;
                }
                case CAA: {
                    UnitValue unit = null;
                    AisUserProfileDetailsRemoteEntity caaCard = (AisUserProfileDetailsRemoteEntity) ((DiscountInfo) ((Success) resultSetNotificationsEnabled).data).caaDiscount;
                    if (caaCard != null) {
                        UseCase.emit(emitter, this.policyRepository.getCardDetails(caaCard.getCollectorId(), accessToken, getParams().key));
                        unit = UnitValue.INSTANCE;
                    }
                    if (unit == null) {
                        UseCase.emit(emitter, new ErrorResult(null, "caa not linked in sso", null, 5));
                    }
                    break;
                }
                default:
                    // Programs other than Air Miles and CAA use the SSO user's uuid rather than a
                    // card's collector id.
                    UseCase.emit(emitter, this.policyRepository.getCardDetails(((SsoUser) ((Success) deviceResult).data).uuid, accessToken, getParams().key));
                    break;
            }
        }
        // The return value carries nothing; the outcome reaches the caller only through emitter.
        return UnitValue.INSTANCE;
    }
}
