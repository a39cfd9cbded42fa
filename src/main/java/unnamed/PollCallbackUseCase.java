package unnamed;

/**
 * The QR step's Air Miles check (written from PaymentPresenter and ViewLambda, its callers): whether
 * the user confirmed the use of Air Miles for the payment. No source of this version answers it, so
 * no implementation is written.
 */
public abstract class PollCallbackUseCase extends UseCase<Object, ConfirmationResult> {
}
