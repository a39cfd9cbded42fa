/*
 * Reads the stored SSO token from the repository. If the read succeeds, it calls the token request
 * handler with that access token and the CSRF token and permission-retry flag from the use case
 * params, then emits the handler's result. A failed read is mapped and emitted instead.
 */
package unnamed;

public final class CollectDataWithUseCase extends UseCase {
    public final ContactRepository repository;
    public final TokenRequestHandler useCase;

    public CollectDataWithUseCase(ContactRepository contactRepository, TokenRequestHandler tokenRequestHandler) {
        this.repository = contactRepository;
        this.useCase = tokenRequestHandler;
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation2) {
        Result<SsoToken> userSettings = this.repository.getUserSettings();
        if (!(userSettings instanceof Success)) {
            // A non-Success result is emitted as a mapped failure, and execution returns before
            // the params are read or the handler is called.
            UseCase.emit(useCaseEmitter, ResultMapper.mapFailure(userSettings, null));
            return UnitValue.INSTANCE;
        }
        String accessToken = ((SsoToken) ((Success) userSettings).data).accessToken;
        TokenRequestParams params = getUseCaseParams();
        TokenRequestParams sameParams = getUseCaseParams();
        UseCase.emit(useCaseEmitter, this.useCase.request(accessToken, params.csrfToken, sameParams.isPermissionRetryReady));
        return UnitValue.INSTANCE;
    }
}
