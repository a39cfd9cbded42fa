package unnamed;

/**
 * The car wash load the home runs, without a callback, when beacon car wash is on.
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class CarWashUseCase extends UseCase<UnitValue, Object> {
}
