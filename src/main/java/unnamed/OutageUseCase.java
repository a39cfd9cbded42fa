package unnamed;

/**
 * The home's outage use case; the home only holds it (the outage itself is read from the dynamic configuration).
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class OutageUseCase extends UseCase<UnitValue, Object> {
}
