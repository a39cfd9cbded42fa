package unnamed;

/**
 * The Air Miles check the home runs before its default-payment sheet when the market's loyalty scheme is Air Miles.
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class AirMilesUseCase extends UseCase<UnitValue, BooleanData> {
}
