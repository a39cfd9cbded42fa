package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The home's Air Miles check (AirMilesUseCase). Declared nowhere: written from its factory
 * AirmilesAuthCoordinatorFactory (the Air Miles token repository, the SSO repository and the loyalty service) and
 * its caller, the home's AirMilesCheckCallback (a boolean; a failure counts as false). The stored SSO user's Air
 * Miles token is made the selected one, as the sign-in does under the Air Miles scheme; whether one is stored is
 * the answer (linked). The loyalty service is held as the factory hands it; no call here needs it.
 */
public final class AirmilesAuthCoordinator extends AirMilesUseCase {
    public final AirmilesTokenRepository tokenRepository;
    public final ContactRepository userRepository;
    public final LoyaltyApi loyaltyApi;

    public AirmilesAuthCoordinator(AirmilesTokenRepository tokenRepository, ContactRepository userRepository, LoyaltyApi loyaltyApi) {
        this.tokenRepository = tokenRepository;
        this.userRepository = userRepository;
        this.loyaltyApi = loyaltyApi;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result user = this.userRepository.getUser(DataPolicy.LOCAL);
        if (!(user instanceof Success)) {
            emit(collector, ResultMapper.map(user, null));
            return UnitValue.INSTANCE;
        }
        Result<UnitValue> account = this.tokenRepository.handleAirMilesAccount(((SsoUser) ((Success) user).data).uuid);
        if (account instanceof Success || account instanceof EmptyResult) {
            emit(collector, new Success<>(new BooleanData(account instanceof Success), DataStatus.LOCAL));
        } else {
            emit(collector, ResultMapper.map(account, null));
        }
        return UnitValue.INSTANCE;
    }
}
