package unnamed;

/**
 * The QR step's CAA membership check in Canada (written from PaymentPresenter and the CAA banner
 * lambda, its callers): true when the user's CAA membership is linked, which shows the CAA banner. Its
 * implementation is CaaMembershipCheck.
 */
public abstract class TimeoutInteractor extends UseCase<Object, Boolean> {
}
