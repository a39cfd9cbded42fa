package unnamed;

/**
 * Sends a Canadian user's consents (the settings screen's inbox and newsletter switches, the EV home's
 * notification and EV newsletter consents) to the AIS loyalty profile; ConfigurationLoadTask implements it.
 */
public abstract class MessageInboxConsentUseCase extends UseCase<UpdateCanadaUserParams, DiscountInfo> {
}
