package unnamed;

/**
 * Sends a Canadian user's consents (the settings screen's inbox and newsletter switches). The sources declare no implementation of it (nor the back end it would call).
 */
public abstract class MessageInboxConsentUseCase extends UseCase<UpdateCanadaUserParams, UnitValue> {
}
