package unnamed;

/**
 * Gives or withdraws one of the user's SSO consents (the params' type) and answers with the
 * updated user.
 */
public final class SsoConsentUseCase extends UseCase<SsoConsentParams, SsoUser> {
    public final ContactRepository repository;

    public SsoConsentUseCase(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        SsoConsentParams params = getParams();
        UseCase.emit(collector, repository.updateConsent(params.type, params.addConsent));
        return UnitValue.INSTANCE;
    }
}
