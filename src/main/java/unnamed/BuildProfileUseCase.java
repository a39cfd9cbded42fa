package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The Prime (Epsilon) subscription consents of the signed-in user (ListEmitAction, the settings
 * screen's primeConsent): the loyalty profile's consents (PushSyncService.getCards) with the stored
 * SSO token. Declared nowhere: written from its Koin factory BuildProfileUseCaseFactory (the SSO repository and
 * the loyalty service) and its neighbour NewsletterSubscriptionUpdater, which reads the token so. A guest has none
 * (the settings screen reports only a missing answer as an error).
 */
public final class BuildProfileUseCase extends ListEmitAction {
    public final ContactRepository repository;
    public final PushSyncService service;

    public BuildProfileUseCase(ContactRepository authRepository, PushSyncService loyaltyService) {
        this.repository = authRepository;
        this.service = loyaltyService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result ssoToken = this.repository.getSsoToken();
        if (ssoToken instanceof Success) {
            UseCase.emit(collector, this.service.getCards(((SsoToken) ((Success) ssoToken).data).accessToken));
        } else {
            // A guest has no loyalty profile: no consents, which the settings list shows switched off.
            UseCase.emit(collector, new Success(java.util.Collections.emptyList(), DataStatus.LOCAL));
        }
        return UnitValue.INSTANCE;
    }
}
