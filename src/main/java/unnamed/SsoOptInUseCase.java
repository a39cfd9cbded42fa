package unnamed;

import com.telnono.fireblade.domain.model.sso.SettingsConsentType;

/**
 * Sends the SSO opt-in that follows a newsletter consent change: the newsletter consent with the
 * same value, through the SSO back end.
 */
public class SsoOptInUseCase extends UseCase<SsoOptInParams, UnitValue> {
    public final ContactRepository repository;

    public SsoOptInUseCase(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, repository.updateConsent(SettingsConsentType.SHELL_NEWSLETTER, getParams().optIn));
        return UnitValue.INSTANCE;
    }
}
