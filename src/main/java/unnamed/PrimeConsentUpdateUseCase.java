package unnamed;

/**
 * Sends one change of the user's Prime consents. The sources declare no implementation of it (nor the back end it would call).
 */
public abstract class PrimeConsentUpdateUseCase extends UseCase<PrimeConsentUpdateParams, UnitValue> {
}
