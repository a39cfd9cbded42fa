package unnamed;

/**
 * The home's SMS prompt use case; the home only holds it (the check itself is SessionEventsSource).
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class SmsPromptUseCase extends UseCase<UnitValue, Object> {
}
