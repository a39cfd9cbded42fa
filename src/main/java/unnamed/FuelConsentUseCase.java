package unnamed;

/**
 * Whether the user takes fuel e-mails (the settings list's fuel e-mail switch). The sources declare no implementation of it (nor the back end it would call).
 */
public abstract class FuelConsentUseCase extends UseCase<UnitValue, Boolean> {
}
