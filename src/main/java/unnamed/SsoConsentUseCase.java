package unnamed;

import com.telnono.fireblade.domain.model.sso.SettingsConsentType;

/**
 * Gives or withdraws one of the user's SSO consents (the params' type) and answers with the
 * updated user. A terms consent given (the reaccept screen's) keeps the latest terms as the accepted
 * ones, so the start takes them as accepted.
 */
public final class SsoConsentUseCase extends UseCase<SsoConsentParams, SsoUser> {
    public final ContactRepository repository;
    public final SettingsStateSource terms;

    public SsoConsentUseCase(ContactRepository repository, SettingsStateSource terms) {
        this.repository = repository;
        this.terms = terms;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        SsoConsentParams params = getParams();
        Result result = repository.updateConsent(params.type, params.addConsent);
        if (result instanceof Success && params.type == SettingsConsentType.TOS && params.addConsent) {
            terms.saveState();
        }
        UseCase.emit(collector, result);
        return UnitValue.INSTANCE;
    }
}
