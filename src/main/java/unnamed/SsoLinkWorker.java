package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;

/**
 * Fetches card details using the SSO token, choosing the card ID by loyalty program.
 */
public final class SsoLinkWorker extends UseCase<CardDetailsParams, CardDetails> implements KoinComponent {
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
        // Device info is read from local data only.
        DataPolicy dataPolicy = DataPolicy.LOCAL;
        ContactRepository authRepository = this.linkRepository;
        Result deviceResult = authRepository.getUser(dataPolicy);
        Result tokenResult = authRepository.getSsoToken();
        // Its success value is read as DiscountInfo further down, which holds the linked cards.
        Result resultSetNotificationsEnabled = this.policyRepository.setNotificationsEnabled(false);
        // All three results have to succeed before any card lookup is made.
        if (!(deviceResult instanceof Success) || !(tokenResult instanceof Success) || !(resultSetNotificationsEnabled instanceof Success)) {
            // The device failure is reported first. When only the third call failed, the token
            // result is passed on instead, even though it succeeded.
            if (!(deviceResult instanceof Success)) {
                UseCase.emit(emitter, ResultMapper.toFailure(deviceResult, null));
            } else {
                UseCase.emit(emitter, ResultMapper.toFailure(tokenResult, null));
            }
        } else {
            String accessToken = ((SsoToken) ((Success) tokenResult).data).accessToken;
            switch (params().program) {
                case AIR_MILES: {
                    UnitValue unit = null;
                    LinkedCard airMilesCard = ((DiscountInfo) ((Success) resultSetNotificationsEnabled).data).airMiles;
                    if (airMilesCard != null) {
                        UseCase.emit(emitter, this.policyRepository.getCardDetails(airMilesCard.id, accessToken, params().key));
                        unit = UnitValue.INSTANCE;
                    }
                    // A null marker means no card was linked, so an error goes out in place of
                    // details.
                    if (unit == null) {
                        ErrorEmitter.emitError(null, "airmiles not linked in sso", null, 5, emitter);
                    }
                    break;
                }
                case CAA: {
                    UnitValue unit = null;
                    LinkedCard caaCard = ((DiscountInfo) ((Success) resultSetNotificationsEnabled).data).caa;
                    if (caaCard != null) {
                        UseCase.emit(emitter, this.policyRepository.getCardDetails(caaCard.id, accessToken, params().key));
                        unit = UnitValue.INSTANCE;
                    }
                    if (unit == null) {
                        ErrorEmitter.emitError(null, "caa not linked in sso", null, 5, emitter);
                    }
                    break;
                }
                // Every other program uses the local device ID as the card ID.
                default:
                    UseCase.emit(emitter, this.policyRepository.getCardDetails(((SsoUser) ((Success) deviceResult).data).id, accessToken, params().key));
                    break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
