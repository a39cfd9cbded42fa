package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

/**
 * Links the signed-in user's Air Miles account: the code the login page redirected with and the
 * code verifier go to AirmilesTokenRepository.linkAccount under the stored SSO user's id; the card
 * that the token reads is then linked at the loyalty gateway (LoyaltyApi's link, which it names
 * unlinkCard, with the Air Miles type that its first-commit body expects), whose profile the home's
 * Air Miles sync compares the card with, when the card and the SSO token can be read. A refused
 * gateway link is the result.
 */
public final class AirMilesLinkUseCase extends UseCase<AirmilesAuthenticateUseCaseParams, AirmilesAuthToken> {
    public final AirmilesTokenRepository repository;
    public final ContactRepository userRepository;
    public final LoyaltyApi loyaltyGateway;

    public AirMilesLinkUseCase(AirmilesTokenRepository repository, ContactRepository userRepository, LoyaltyApi loyaltyGateway) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.loyaltyGateway = loyaltyGateway;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result user = userRepository.getUser(DataPolicy.LOCAL);
        if (user instanceof Success) {
            AirmilesAuthenticateUseCaseParams params = getParams();
            String uuid = ((SsoUser) ((Success) user).data).uuid;
            Result linked = repository.linkAccount(uuid, params.code, params.codeVerifier);
            Result card = linked instanceof Success ? repository.getOrFetchToken() : null;
            Result<SsoToken> ssoToken = userRepository.getSsoToken();
            Result gateway = card instanceof Success && ssoToken instanceof Success ? loyaltyGateway.unlinkCard(uuid,
                    ((SsoToken) ((Success) ssoToken).data).accessToken, ((SetupResult) ((Success) card).data).value, AisLoyaltyType.AIR_MILES) : null;
            emit(collector, gateway == null || gateway instanceof Success ? linked : gateway);
        } else {
            // No stored user: the same error AisLoyaltyUseCase emits.
            emit(collector, new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));
        }
        return UnitValue.INSTANCE;
    }
}
