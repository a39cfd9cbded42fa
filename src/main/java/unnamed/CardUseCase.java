package unnamed;

/**
 * The home's card use case; the home only holds it.
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class CardUseCase extends UseCase<UnitValue, Object> {
}
