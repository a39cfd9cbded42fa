package unnamed;

/**
 * A Canadian user's consents as the settings list shows them (the SSO user). The sources declare no implementation of it (nor the back end it would call).
 */
public abstract class CanadaConsentUseCase extends UseCase<UnitValue, SsoUser> {
}
