package unnamed;

/**
 * The Air Miles check the home runs before its default-payment sheet when the market's loyalty scheme is Air Miles
 * (written from PaymentMethodsPresenter, its caller): whether the signed-in user's Air Miles account is linked. Its
 * one concrete class is AirmilesAuthCoordinator, which AirmilesAuthCoordinatorFactory builds.
 */
public abstract class AirMilesUseCase extends UseCase<UnitValue, BooleanData> {
}
