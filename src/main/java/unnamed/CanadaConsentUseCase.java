package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

/**
 * A Canadian user's consents as the settings list shows them: the stored SSO user, whose consents
 * hold the newsletter choices. The sources declare no back end of their own for it.
 */
public class CanadaConsentUseCase extends UseCase<UnitValue, SsoUser> {
    public final ContactRepository repository;

    public CanadaConsentUseCase(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, repository.getUser(DataPolicy.LOCAL));
        return UnitValue.INSTANCE;
    }
}
