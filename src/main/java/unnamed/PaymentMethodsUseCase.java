package unnamed;

/**
 * The check USPaymentsPresenter runs for the indoor flow's payments before its first screen (true goes on,
 * false opens the tutorial; PaymentCheckHandler). Declared nowhere and answered by no service of
 * this version, so it stays abstract (written from that caller, as CarWashUseCase).
 */
public abstract class PaymentMethodsUseCase extends UseCase<UnitValue, Boolean> {
}
