package unnamed;

/**
 * Sends the SSO opt-in that follows a newsletter consent change. The sources declare no implementation of it (nor the back end it would call).
 */
public abstract class SsoOptInUseCase extends UseCase<SsoOptInParams, UnitValue> {
}
