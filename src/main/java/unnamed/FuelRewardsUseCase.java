package unnamed;

/**
 * The check USPaymentsPresenter runs for the other flows' payments before its first screen (true goes on,
 * false opens the tutorial; PaymentCheckHandler). Declared nowhere and answered by no service of
 * this version, so it stays abstract (written from that caller, as CarWashUseCase).
 */
public abstract class FuelRewardsUseCase extends UseCase<UnitValue, Boolean> {
}
