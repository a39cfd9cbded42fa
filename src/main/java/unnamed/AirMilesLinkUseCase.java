package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.ErrorStatus;

/**
 * Links the signed-in user's Air Miles account: the code the login page redirected with and the
 * code verifier go to AirmilesTokenRepository.linkAccount under the stored SSO user's id.
 */
public final class AirMilesLinkUseCase extends UseCase<AirmilesAuthenticateUseCaseParams, AirmilesAuthToken> {
    public final AirmilesTokenRepository repository;
    public final ContactRepository userRepository;

    public AirMilesLinkUseCase(AirmilesTokenRepository repository, ContactRepository userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result user = userRepository.getUser(DataPolicy.LOCAL);
        if (user instanceof Success) {
            AirmilesAuthenticateUseCaseParams params = getParams();
            emit(collector, repository.linkAccount(((SsoUser) ((Success) user).data).uuid, params.code, params.codeVerifier));
        } else {
            // No stored user: the same error AisLoyaltyUseCase emits.
            emit(collector, new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));
        }
        return UnitValue.INSTANCE;
    }
}
